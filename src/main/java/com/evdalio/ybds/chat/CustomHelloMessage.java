package com.evdalio.ybds.chat;

/**
 * Body of the custom "hello" message sent from the custom input panel; Gson turns it into JSON.
 */
public class CustomHelloMessage {
    public String businessID = "text_link";
    public String text = "欢迎加入云通信IM大家庭！";
    public String link = "https://cloud.tencent.com/document/product/269/3794";
    public int version = 4;
}
