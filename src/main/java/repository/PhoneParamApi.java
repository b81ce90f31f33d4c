package repository;

import app.config.RetrofitManager;
import app.config.RxSchedulers;
import com.hb.common.net.Results;
import io.reactivex.rxjava3.core.Observable;

/**
 * The requests PhoneParamViewModel makes, each sent through the Retrofit interface that declares its
 * endpoint and delivered on the main thread.
 */
public class PhoneParamApi extends BaseRepository {


}
