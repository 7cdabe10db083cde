package com.quanedex.myapplication.Utils;

public class Constant {

    // The backend's address, ending in "/". Set with -Dbaseurl=...; tests assign it.
    public static String BaseUrl = System.getProperty("baseurl", "http://127.0.0.1:8080/");
}
