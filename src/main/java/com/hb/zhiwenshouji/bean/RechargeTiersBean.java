package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

public class RechargeTiersBean implements Serializable {
}
