package com.zaldanor.android.picturexx.payment.billing;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.server.ServerConnector;
import com.zaldanor.base.viewmodel.BaseViewModel;
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.zaldanor.component.generatedAPI.kotlinAPI.user.GetConfigMessage;
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage;
import com.zaldanor.network.model.Resource;

import java.util.List;

/**
 * The native paywall's state, shared by BillingActivity and its fragments: the queried products, the free-trial
 * switch, a cancelled trial purchase, and the restore chain's requests (login as the purchase's owner, VIP card,
 * client config), whose results come through getObservable.
 */
public class BillingViewModel extends BaseViewModel {
    public final MutableLiveData<List<SkuDetails>> skuDetailsList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> freeTrialEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> billingCancelled = new MutableLiveData<>();
    public boolean restore;
    private String currentPageName = "";

    public String getCurrentPageName() {
        return currentPageName;
    }

    public void setCurrentPageName(String currentPageName) {
        this.currentPageName = currentPageName;
    }

    /** The yearly plan, with its 7-day trial while the trial switch is on. */
    public ProductType getProductType() {
        // Null counts as off: only an explicit TRUE picks the trial product.
        return Boolean.TRUE.equals(freeTrialEnabled.getValue()) ? ProductType.Year19_7DT : ProductType.Year19;
    }

    /** Signs in as the user a restored purchase belongs to. */
    public void loginWithRestore(String userId, String loginSecret) {
        LoginInfo info = new LoginInfo();
        info.setLoginType(LoginType.RESTORE);
        info.setUserId(userId);
        info.setLoginSecret(loginSecret);
        // setValue throws off the main thread, so both callbacks rely on the message's stream
        // delivering there; success and error share one observable.
        ServerConnector.INSTANCE.sendMessage(new LoginOrCreateMessage(info)).subscribe(
                m -> getObservable(LoginOrCreateMessage.class).setValue(Resource.success(m)),
                e -> getObservable(LoginOrCreateMessage.class).setValue(Resource.error(e)));
    }

    public void getVipInfo() {
        request(GetVipCardMessage.class, UserRepository.Companion.getInstance().getVipCardMethod());
    }

    public void getClientConfig() {
        request(GetConfigMessage.class, ServerConnector.INSTANCE.getAppServer().sendMessage(new GetConfigMessage()));
    }
}
