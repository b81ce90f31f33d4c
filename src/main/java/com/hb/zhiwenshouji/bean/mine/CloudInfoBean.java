package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

public class CloudInfoBean implements Serializable {
}
