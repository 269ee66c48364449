/*
 * Serializes objects to JSON with one shared Gson instance, built on first use. The builder turns
 * off HTML escaping and registers adapters for String, Integer, Double and Long. When those
 * adapters read JSON, strings take the string form of primitives or the raw JSON text of anything
 * else. The three numeric types map "" and "null" to zero and turn malformed numbers into
 * JsonSyntaxException. If gson was already assigned, that instance is used as is and the adapters
 * here are not applied.
 */
package com.cq.lib.data.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * json 工具类
 */
public class XJson {
    /**
     * Public and mutable: stays null until the first toJson call unless other code assigns it.
     */
    public static Gson gson;

    /**
     * 转成json
     */
    public static String toJson(Object object) {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();//不做转义
            builder.registerTypeAdapter(String.class, new StringAdapter());
            builder.registerTypeAdapter(Integer.class, new IntegerDefault0Adapter());
            builder.registerTypeAdapter(Double.class, new DoubleDefault0Adapter());
            builder.registerTypeAdapter(Long.class, new LongDefault0Adapter());
            gson = builder.create();
        }

        return gson.toJson(object);
    }

    public static class StringAdapter implements JsonSerializer<String>, JsonDeserializer<String> {
        private StringAdapter() {
        }

        public String deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
            // Primitive values (text, numbers, booleans) return their string form; an object or
            // array returns its JSON text, so {"a":1} becomes the string {"a":1}.
            if (json instanceof JsonPrimitive) {
                return json.getAsString();
            }
            return json.toString();
        }

        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    //实现了两个接口    如果后台返回了null     则将默认值设置为0
    public static class IntegerDefault0Adapter implements JsonSerializer<Integer>,
            JsonDeserializer<Integer> {
        private IntegerDefault0Adapter() {
        }

        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // Examples: "" and the text "null" give 0, and "12" gives 12. If getAsString
                // itself throws, as it does for objects and arrays, the error is swallowed and
                // getAsInt decides.
                if (json.getAsString().equals("")
                        || json.getAsString().equals("null")) {
                    //定义为int类型,如果后台返回的是null就用默认值0，如果不是null就用后台数据
                    return 0;
                }
            } catch (Exception ignore) {
            }
            try {
                // "12.5" or "abc" fails Integer parsing here with NumberFormatException.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                // Wrapping lets Gson report the bad value as an ordinary parse error.
                throw new JsonSyntaxException(e);
            }
        }

        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    public static class DoubleDefault0Adapter
            implements JsonSerializer<Double>, JsonDeserializer<Double> {
        private DoubleDefault0Adapter() {
        }

        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.getAsString().equals("")
                        || json.getAsString().equals("null")) {
                    //定义为double类型,如果后台返回""或者null,则返回0.0
                    return 0.0;
                }
            } catch (Exception ignore) {

            }
            try {
                // Parsed as a double, so "1e3" gives 1000.0; "" and "null" already returned 0.0
                // above.
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        //重写的方法，用于序列化double
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    //将Long类型的值，如果为""或者null都转化为0
    public static class LongDefault0Adapter
            implements JsonSerializer<Long>, JsonDeserializer<Long> {
        private LongDefault0Adapter() {
        }

        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.getAsString().equals("")
                        || json.getAsString().equals("null")) {
                    //定义为long类型,如果后台返回""或者null,则返回0
                    return 0L;
                }
            } catch (Exception ignore) {
            }
            try {
                //返回的是Long类型的值
                return json.getAsLong();
            } catch (NumberFormatException e) {
                // Non-numeric text such as "x1" ends here as JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }

        //重写的方法，用于序列化long
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }
}
