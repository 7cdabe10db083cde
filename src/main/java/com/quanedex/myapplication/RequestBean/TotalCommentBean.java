/*
 * Holds a comment: its text, its level and an id, in that argument order.
 */
package com.quanedex.myapplication.RequestBean;

public class TotalCommentBean {

    private String commentContent;
    private String commentLevel;
    private String id;

    public TotalCommentBean(String content, String commentLevel, String id) {
        this.commentContent = content;
        this.commentLevel = commentLevel;
        this.id = id;
    }
}
