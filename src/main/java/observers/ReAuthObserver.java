package observers;

import com.cq.lib.network.parsers.ApiExceptions;
import com.evdalio.ybds.features.authentication.data.ReAuth;
import com.evdalio.ybds.features.authentication.viewmodel.InputInfoViewModel;

import app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the earlier, refused submission (RE_AUTH) to the wizard's view model, whose pages fill
 * their fields from it; a failure is shown as a toast.
 */
public class ReAuthObserver implements Observer<ReAuth> {
    public final InputInfoViewModel viewModel;

    public ReAuthObserver(InputInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ReAuth reAuth) {
        viewModel.getReAuthLiveData().postValue(reAuth);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e instanceof ApiExceptions ? ((ApiExceptions) e).getErrorMsg() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
