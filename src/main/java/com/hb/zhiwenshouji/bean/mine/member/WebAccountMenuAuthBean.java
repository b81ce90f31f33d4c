package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;

public class WebAccountMenuAuthBean implements Serializable {
}
