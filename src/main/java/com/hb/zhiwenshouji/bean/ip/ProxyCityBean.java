package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyCityBean implements Serializable {
}
