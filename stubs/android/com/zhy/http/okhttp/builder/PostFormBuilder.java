// Stand-in for okhttputils (com.zhy.http.okhttp): only what this app calls, on OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {

    private Request.Builder builder = new Request.Builder();
    private MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PostFormBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public PostFormBuilder headers(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        // Always sends the file as application/octet-stream; the library guesses the type from the
        // filename.
        body.addFormDataPart(name, filename, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    public RequestCall build() {
        return new RequestCall(builder.post(body.build()).build());
    }
}
