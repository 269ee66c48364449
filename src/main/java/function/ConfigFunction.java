package function;

import com.evdalio.ybds.model.bean.ConfigBean;
import com.evdalio.ybds.model.bean.OssConfigBean;

import app.oss.ConfigRepository;
import app.oss.OssUploader;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Keeps the app config in the repository, starts the OSS uploader with it, and hands on its OSS
 * part; {@link #kind} picks the action.
 */
public final class ConfigFunction implements Function<ConfigBean, ObservableSource<OssConfigBean>> {
    public final ConfigRepository repository;
    public final int kind;

    public ConfigFunction(ConfigRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public ObservableSource<OssConfigBean> apply(ConfigBean config) {
        switch (kind) {
            case 1:
            default:
                repository.systemConfig = config.getSystem_config();
                repository.replies = config.getReply();
                OssUploader.SingletonHolder.instance.init(config.getOss());
                return Observable.just(config.getOss());
        }
    }
}
