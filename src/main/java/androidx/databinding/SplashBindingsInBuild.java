/*
 * Maps each layout resource id to the tag its root view must carry and to the constructor of its
 * binding class, both filled once in the static block through put. getDataBinder looks the id up,
 * compares the root view's tag with the stored one and only then builds the binding. getLayoutId
 * goes the other way, from a tag back to its id. The array form of getDataBinder and
 * convertBrIdToString return null for every input.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.databinding.*;

import java.util.function.BiFunction;

/**
 * Binds the splash package's layouts that are in the build (the start, its dialogs, and the guides: biting bugs guide,
 * fun facts, garden insects, field guide), as that package's generated DataBinderMapperImpl does for all of them. That
 * mapper comes into the build only with every layout it names; then its addMapper line replaces this class. The
 * notices list's fragment_list (another version's layout) is not among them, so it stays bound here.
 */
class SplashBindingsInBuild extends DataBinderMapper {
    /**
     * Both arrays are keyed by the same layout ids and written only by put, so an id that has a
     * tag always has a binding constructor too.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    /**
     * Registers one layout, with name giving its tag: fragment_explore becomes
     * "layout/fragment_explore_0". Putting the same id again replaces both entries together, so
     * the two arrays stay in step.
     */
    private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        TAGS.put(layoutId, "layout/" + name + "_0");
        BINDINGS.put(layoutId, binding);
    }

    static {
        // Runs once when the class loads, before any lookup, so both arrays are complete whenever
        // getDataBinder or getLayoutId reads them. Each name has to give the same tag that the
        // layout's root view carries, or the check in getDataBinder rejects it.
        put(R.layout.activity_deeplink_handler, "activity_deeplink_handler", ActivityDeeplinkHandlerBindingImpl::new);
        put(R.layout.fragment_explore, "fragment_explore", FragmentExploreBindingImpl::new);
        put(R.layout.item_home_popular_topic_card, "item_home_popular_topic_card", ItemHomePopularTopicCardBindingImpl::new);
        put(R.layout.widget_common_menu_bar, "widget_common_menu_bar", WidgetCommonMenuBarBindingImpl::new);
        put(R.layout.dialog_force_update, "dialog_force_update", DialogForceUpdateBindingImpl::new);
        put(R.layout.dialog_request_rating, "dialog_request_rating", DialogRequestRatingBindingImpl::new);
        put(R.layout.item_user_grouping_questionnaire_option_layout, "item_user_grouping_questionnaire_option_layout",
                ItemUserGroupingQuestionnaireOptionLayoutBindingImpl::new);
        put(R.layout.activity_biting_bugs_guide, "activity_biting_bugs_guide", ActivityBitingBugsGuideBindingImpl::new);
        put(R.layout.fragment_biting_bugs_guide, "fragment_biting_bugs_guide", FragmentBitingBugsGuideBindingImpl::new);
        put(R.layout.fragment_biting_bugs_list, "fragment_biting_bugs_list", FragmentBitingBugsListBindingImpl::new);
        put(R.layout.fragment_biting_bugs_detail, "fragment_biting_bugs_detail", FragmentBitingBugsDetailBindingImpl::new);
        put(R.layout.fragment_biting_guide_article, "fragment_biting_guide_article", FragmentBitingGuideArticleBindingImpl::new);
        put(R.layout.item_biting_bug_guide_article_card_layout, "item_biting_bug_guide_article_card_layout",
                ItemBitingBugGuideArticleCardLayoutBindingImpl::new);
        put(R.layout.item_biting_bug_guide_species_layout, "item_biting_bug_guide_species_layout",
                ItemBitingBugGuideSpeciesLayoutBindingImpl::new);
        put(R.layout.item_biting_bug_guide_species_seperator_layout, "item_biting_bug_guide_species_seperator_layout",
                ItemBitingBugGuideSpeciesSeperatorLayoutBindingImpl::new);
        put(R.layout.widget_biting_bug_severity_indicator, "widget_biting_bug_severity_indicator",
                WidgetBitingBugSeverityIndicatorBindingImpl::new);
        put(R.layout.activity_fun_bug_fact_detail, "activity_fun_bug_fact_detail", ActivityFunBugFactDetailBindingImpl::new);
        put(R.layout.activity_garden_insect, "activity_garden_insect", ActivityGardenInsectBindingImpl::new);
        put(R.layout.activity_local_field_guide, "activity_local_field_guide", ActivityLocalFieldGuideBindingImpl::new);
        put(R.layout.fragment_local_insect_list, "fragment_local_insect_list", FragmentLocalInsectListBindingImpl::new);
        put(R.layout.item_local_insect_page, "item_local_insect_page", ItemLocalInsectPageBindingImpl::new);
        put(R.layout.dialog_feedback_observation_location, "dialog_feedback_observation_location",
                DialogFeedbackObservationLocationBindingImpl::new);
        put(R.layout.fragment_list, "fragment_list", FragmentListBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null tag means this id is not registered here; null is then returned without the
        // view's tag being checked.
        String tag = TAGS.get(layoutId);
        if (tag == null) return null;
        // A root view with a different tag fails here with both tags in the message instead of
        // getting a binding. A root view with no tag fails too, since equals(null) is false.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        // The entry exists because put wrote it together with the tag; the constructor gets the
        // component and the root view.
        return BINDINGS.get(layoutId).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans linearly in key order and returns the first id whose tag equals the argument, so
        // "layout/fragment_list_0" gives the fragment_list id. An unregistered tag, or null, gives
        // 0.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) return TAGS.keyAt(i);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
