package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class ReplaceReasonBean implements Serializable {
}
