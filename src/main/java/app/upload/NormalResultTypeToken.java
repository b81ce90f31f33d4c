package app.upload;

import com.google.gson.reflect.TypeToken;
import com.hb.common.net.NormalResults;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UpLoadFileResult;

/**
 * 文件分片上传视为TypeToken泛型类
 */
public class NormalResultTypeToken extends TypeToken<NormalResults<UpLoadFileResult>> {

}
