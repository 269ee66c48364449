/*
 * Reflection helpers for generic types: finding a collection's element type, structural equality
 * between types, reducing any type to its raw Class, and resolving a generic supertype.
 * getCollectionItemType builds on getSupertype, which checks the subtype relation and leaves the
 * actual resolution to Types. typesEqual and getRawType recurse over nested type structure.
 */
package app.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;

import app.types.Types;

/**
 * 泛型类型相关工具
 */
public final class GenericTypes
{
    /**
     * 获取集合元素类型
     */
    public static Type getCollectionItemType(Type type, Class<?> collection){
        // Throws IllegalArgumentException from getSupertype unless collection is a Collection
        // subtype; when the context is List<String> and resolution yields Collection<String>, this
        // returns String.
        Type t = getSupertype(type, collection, Collection.class);
        // A wildcard such as ? extends List<Integer> is replaced by its first upper bound before
        // the argument is read.
        if (t instanceof WildcardType) {
            t = ((WildcardType)t).getUpperBounds()[0];
        }
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        // Any result that is not parameterized, such as a raw Class, gives Object.class.
        return Object.class;
    }


    /**
     * 判断两个类型是否相等
     */
    public static boolean typesEqual(final Type a, final Type b) {
        // Identity covers the same Class object and two nulls; a single null falls through every
        // instanceof check to false.
        if (a == b) {
            return true;
        }

        if (a instanceof Class) {
            // An array class compared with a generic array compares component types, so
            // String[].class matches a generic array of String; a non-array class has a null
            // component and so matches none.
            if (b instanceof GenericArrayType) {
                return typesEqual(((Class<?>) a).getComponentType(),
                        ((GenericArrayType) b).getGenericComponentType());
            } else {
                return a.equals(b);
            }
        }

        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }

            final ParameterizedType pa = (ParameterizedType) a;
            final ParameterizedType pb = (ParameterizedType) b;
            final Type[] aTypeArguments = pa instanceof Types.ParameterizedTypeImpl
                    ? ((Types.ParameterizedTypeImpl) pa).actualTypeArguments
                    : pa.getActualTypeArguments();
            final Type[] bTypeArguments = pb instanceof Types.ParameterizedTypeImpl
                    ? ((Types.ParameterizedTypeImpl) pb).actualTypeArguments
                    : pb.getActualTypeArguments();

            // Owner types compare recursively (two null owners are equal by identity), raw types
            // by equals, and arguments by Arrays.equals, which uses each element's own equals
            // rather than typesEqual.
            return typesEqual(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(aTypeArguments, bTypeArguments);
        }

        if (a instanceof GenericArrayType) {
            if (b instanceof Class) {
                return typesEqual(((Class<?>) b).getComponentType(),
                        ((GenericArrayType) a).getGenericComponentType());
            }

            if (!(b instanceof GenericArrayType)) {
                return false;
            }

            final GenericArrayType ga = (GenericArrayType) a;
            final GenericArrayType gb = (GenericArrayType) b;
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        }

        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }

            final WildcardType wa = (WildcardType) a;
            final WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }

        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }

            final TypeVariable<?> va = (TypeVariable<?>) a;
            final TypeVariable<?> vb = (TypeVariable<?>) b;
            // Type variables match only when declared by the same element and named alike, so T of
            // two different classes differs.
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());
        }
        return false;
    }

    /**
     * 获取原始类型
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;

            Type rawType = parameterizedType.getRawType();
            return (Class<?>) rawType;
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array of the raw component yields the array class, e.g. List<String>[]
            // becomes List[].class.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            // Bounds are ignored, so even T extends Number maps to Object.
            return Object.class;
        } else if (type instanceof WildcardType) {
            // Only the first upper bound counts: ? extends Number gives Number, and ? super
            // Integer gives Object, its implicit upper bound.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        } else {
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                    + "GenericArrayType, but <" + type + "> is of type " + className);
        }
    }

    /**
     * 获取解析后的父类型
     */
    public static Type getSupertype(Type context, Class<?> contextRawType,
                                    Class<?> supertype) {
        // Precondition: contextRawType must be supertype or a subtype of it, otherwise an
        // IllegalArgumentException with no message is thrown.
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }
        return Types.resolve(context, contextRawType,
                Types.getGenericSupertype(context, contextRawType, supertype));
    }
}
