package service

import com.evdalio.ybds.features.authentication.data.MajorField
import com.evdalio.ybds.features.major_service.vm.MasterServiceViewModel
import subscribers.ResultSubscriber

/**
 * Hands the loaded service categories to the view model.
 */
class ServiceSubscriber(private val viewModel: MasterServiceViewModel) : ResultSubscriber<List<MajorField>>() {
    override fun onSuccess(result: List<MajorField>) {
        viewModel.majorFields.postValue(result)
    }
}
