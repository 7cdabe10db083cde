// Stand-in for okhttputils (com.zhy.http.okhttp): only what this app calls, on OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {

    private Request.Builder builder = new Request.Builder();
    private String content;
    private MediaType mediaType;

    public PostStringBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public PostStringBuilder headers(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public PostStringBuilder addHeader(String key, String value) {
        builder.addHeader(key, value);
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        // A mediaType never set stays null here; the library falls back to plain text in UTF-8.
        return new RequestCall(builder.post(RequestBody.create(mediaType, content)).build());
    }
}
