package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

public class TeamListBean implements Serializable {
}
