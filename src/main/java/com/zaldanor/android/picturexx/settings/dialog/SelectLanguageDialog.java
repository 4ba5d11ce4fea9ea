/*
 * Shows a bottom sheet listing a fixed set of locales by their own language names. Tapping a row
 * hands that Locale to the listener, if one is set, and closes the sheet. The rows come from a
 * static map that every instance shares. The listener field is read only at tap time, so
 * setListener may be called before or after show.
 */
package com.zaldanor.android.picturexx.settings.dialog;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zaldanor.android.picturexx.settings.R;
import com.zaldanor.android.picturexx.settings.databinding.DialogSelectLanguageBinding;
import com.zaldanor.base.widget.SettingItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class SelectLanguageDialog {
    /**
     * LinkedHashMap keeps insertion order, so rows appear in the order of the static block;
     * putting an equal Locale again would replace its name but keep its first position.
     */
    private static Map<Locale, String> dataMap = new LinkedHashMap<>();

    static {
        dataMap.put(new Locale("de", "DE"), "Deutsch");
        dataMap.put(Locale.US, "English");
        dataMap.put(new Locale("es", "ES"), "Español");
        dataMap.put(Locale.FRANCE, "Français");
        dataMap.put(Locale.ITALY, "Italiano");
        dataMap.put(new Locale("nl", "NL"), "Nederlands");
        dataMap.put(new Locale("pt", "PT"), "Português");
        dataMap.put(new Locale("ru", "RU"), "P\u0443\u0441\u0441\u043a\u0438\u0439");
        dataMap.put(Locale.KOREA, "한국어");
        dataMap.put(new Locale("ar", "AE"), "العربية");
        dataMap.put(new Locale("ja", "JP"), "日本語");
        dataMap.put(Locale.TRADITIONAL_CHINESE, "繁體中文");
        dataMap.put(Locale.SIMPLIFIED_CHINESE, "简体中文");
    }

    private OnLanguageClickListener listener;

    /**
     * Returns this so calls chain, as in new SelectLanguageDialog().setListener(l).show(activity).
     */
    public SelectLanguageDialog setListener(OnLanguageClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentActivity activity) {
        Log.d("SelectLanguageDialog", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
        //使用 BottomSheetDialog
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with a null parent and attachToRoot false, because setContentView below
        // attaches the view to the dialog.
        DialogSelectLanguageBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.dialog_select_language, null, false);
        for (Map.Entry<Locale, String> entry : dataMap.entrySet()) {
           SettingItem settingItem = new SettingItem(activity);
           settingItem.setTitle(entry.getValue());
           settingItem.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // With no listener a tap only dismisses the sheet; each row's click handler
                   // passes its own entry's key.
                   if (listener != null) {
                       listener.onLocaleClick(entry.getKey());
                   }
                   dialog.dismiss();
               }
           });
           binding.llRoot.addView(settingItem);
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public interface OnLanguageClickListener {
        void onLocaleClick(Locale locale);
    }
}
