package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

/**
 * The register answer: the access token of the new account.
 */
public class RegisterBean implements Serializable {
    public String access_token;
}
