package com.quanedex.myapplication.NewsCallBack;

/**
 * Stores the session cookie like LoginPageCallback: the code steps of registration and password
 * reset open the session that checkCode, register and updatePwd use.
 */
public abstract class VerificationPageCallback extends LoginPageCallback {
}
