package com.hb.zhiwenshouji.bean.mine.message;

import java.io.Serializable;

public class NoticePageItem implements Serializable {
}
