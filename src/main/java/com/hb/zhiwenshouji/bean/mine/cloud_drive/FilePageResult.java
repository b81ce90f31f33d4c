package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

public class FilePageResult implements Serializable {
}
