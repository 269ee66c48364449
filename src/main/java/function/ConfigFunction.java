package function;

import com.evdalio.ybds.model.bean.ConfigBean;
import com.evdalio.ybds.model.bean.OssConfigBean;

import app.oss.ConfigRepository;
import app.oss.OssUploader;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns the app config into its OSS settings. Kind 1 (ConfigRepository.fetchOssConfig) first keeps
 * the system config and the canned replies on the repository and sets up the OSS uploader.
 */
public final class ConfigFunction implements Function<ConfigBean, ObservableSource<OssConfigBean>> {
    public final int a;
    public final Object b_3;

    public ConfigFunction(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public ObservableSource<OssConfigBean> apply(ConfigBean config) {
        switch (this.a) {
            case 1: {
                ConfigRepository repository = (ConfigRepository) this.b_3;
                repository.systemConfig = config.getSystem_config();
                repository.replies = config.getReply();
                OssUploader.SingletonHolder.instance.init(config.getOss());
                return Observable.just(config.getOss());
            }
            default:
                throw new IllegalArgumentException("ConfigFunction kind " + this.a);
        }
    }
}
