package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class ExtensionBean implements Serializable {
}
