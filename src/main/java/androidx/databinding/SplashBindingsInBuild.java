package androidx.databinding;

import android.view.View;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.databinding.DialogForceUpdateBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemUserGroupingQuestionnaireOptionLayoutBindingImpl;

/**
 * Binds the splash package's layouts that are in the build, as com.zaldanor.android.picturexx.splash.DataBinderMapperImpl
 * does for all of them. That mapper comes into the build only with every layout it names (issue 8 and the screens'
 * issues); then its addMapper line replaces this class.
 */
class SplashBindingsInBuild extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.dialog_force_update && "layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_request_rating && "layout/dialog_request_rating_0".equals(tag)) {
            return new DialogRequestRatingBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_user_grouping_questionnaire_option_layout
                && "layout/item_user_grouping_questionnaire_option_layout_0".equals(tag)) {
            return new ItemUserGroupingQuestionnaireOptionLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_force_update_0".equals(tag)) return R.layout.dialog_force_update;
        if ("layout/dialog_request_rating_0".equals(tag)) return R.layout.dialog_request_rating;
        if ("layout/item_user_grouping_questionnaire_option_layout_0".equals(tag)) {
            return R.layout.item_user_grouping_questionnaire_option_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
