package app.json.mappers;

import com.cq.lib.network.parsers.LeleObserver;
import com.evdalio.ybds.features.major_assets.controller.DeleteState;
import com.evdalio.ybds.features.major_assets.presentation.AssetsListViewModel;

/**
 * Result of deleting the video at position: the video leaves the view model's list and the view
 * model reports DeleteState.Success with that position, or DeleteState.Fail with the server's
 * message.
 */
public final class VideoDeleteCallback extends LeleObserver<String> {
    public final AssetsListViewModel viewModel;
    public final int position;

    public VideoDeleteCallback(AssetsListViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        viewModel.getVideoList().remove(position);
        viewModel.getVideoDeleteState().postValue(new DeleteState.Success(position));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        viewModel.getVideoDeleteState().postValue(new DeleteState.Fail(errorMsg));
    }
}
