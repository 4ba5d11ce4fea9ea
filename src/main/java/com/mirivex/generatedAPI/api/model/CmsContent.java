/*
 * Holds one content node from a JSON API response, and nodes can nest through childs. The JSON
 * constructor fills every field, requires "type", and builds nested CmsContent, DictInfo,
 * FlowerImage and ConfusionPlantInfo objects. getJsonMap turns the fields back into a snake_case
 * map, and writeObject/readObject persist them in one fixed order. Each public setter calls its
 * *Impl method, which stores the value and raises a data-binding property change, and then calls
 * triggerSubscription. triggerSubscription pushes this object into _subject, where binders added
 * with registerUpdateBinder receive it. updateFrom copies a whole other model through the *Impl
 * methods and emits just once at the end.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.CmsContentType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class CmsContent extends APIModelBase<CmsContent> implements Serializable, Cloneable {
    /**
     * Keeps the latest emitted model, so a binder that subscribes late still gets the most recent
     * state at once. writeObject never writes it and readObject creates a new one, so a
     * deserialized object starts with no value emitted.
     */
    BehaviorSubject<CmsContent> _subject = BehaviorSubject.create();
    protected CmsContentType type;
    protected String tagName;
    protected String displayTagName;
    /**
     * Null means the JSON had no "childs" key, while an empty list means the key held an empty
     * array; getJsonMap keeps this difference by leaving out or writing the key.
     */
    protected List<CmsContent> childs;
    protected List<String> value;
    protected FlowerImage image;
    protected String iconUrl;
    protected String sourceUrl;
    protected String source;
    /**
     * Boxed so that a missing "key_id" can stay null instead of becoming 0.
     */
    protected Integer keyId;
    protected ConfusionPlantInfo confusionPlantInfo;
    protected String key;
    protected String darkModeIconUrl;
    protected List<DictInfo> dictInfos;

    public CmsContent() {
    }

    /**
     * Gives the element class for each list field, keyed by Java field name and not by JSON key
     * ("dictInfos", not "dict_infos"). Only the three list fields appear here.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> map = new HashMap<String, Class>();
        map.put("childs", CmsContent.class);
        map.put("value", String.class);
        map.put("dictInfos", DictInfo.class);
        return map;
    }

    @Override
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * Writes a key only for non-null fields unless includeNulls is true. For example, with tagName
     * null, false leaves "tag_name" out, and true writes "tag_name" mapped to null. type is
     * written as its enum's value, which mirrors CmsContentType.fromValue(json.getInt("type")) in
     * the JSON constructor.
     */
    public Map getJsonMap(boolean includeNulls) {
        Map map = new HashMap();
        if (type != null)
            map.put("type", type.value);
        else if (includeNulls)
            map.put("type", null);
        if (tagName != null)
            map.put("tag_name", tagName);
        else if (includeNulls)
            map.put("tag_name", null);
        if (displayTagName != null)
            map.put("display_tag_name", displayTagName);
        else if (includeNulls)
            map.put("display_tag_name", null);
        // Children go through getJsonArrayMap, which calls getJsonMap() without nulls, so nested
        // nodes drop null keys even when includeNulls is true here.
        if (childs != null)
            map.put("childs", getJsonArrayMap(childs));
        else if (includeNulls)
            map.put("childs", null);
        // The value list is put into the map as the same list object, not a copy, so later changes
        // to the field show through the returned map.
        if (value != null)
            map.put("value", value);
        else if (includeNulls)
            map.put("value", null);
        if (image != null)
            map.put("image", image.getJsonMap());
        else if (includeNulls)
            map.put("image", null);
        if (iconUrl != null)
            map.put("icon_url", iconUrl);
        else if (includeNulls)
            map.put("icon_url", null);
        if (sourceUrl != null)
            map.put("source_url", sourceUrl);
        else if (includeNulls)
            map.put("source_url", null);
        if (source != null)
            map.put("source", source);
        else if (includeNulls)
            map.put("source", null);
        if (keyId != null)
            map.put("key_id", keyId);
        else if (includeNulls)
            map.put("key_id", null);
        if (confusionPlantInfo != null)
            map.put("confusion_plant_info", confusionPlantInfo.getJsonMap());
        else if (includeNulls)
            map.put("confusion_plant_info", null);
        if (key != null)
            map.put("key", key);
        else if (includeNulls)
            map.put("key", null);
        if (darkModeIconUrl != null)
            map.put("dark_mode_icon_url", darkModeIconUrl);
        else if (includeNulls)
            map.put("dark_mode_icon_url", null);
        if (dictInfos != null)
            map.put("dict_infos", DictInfo.getJsonArrayMap(dictInfos));
        else if (includeNulls)
            map.put("dict_infos", null);
        return map;
    }

    /**
     * Converts each model with the no-nulls form of getJsonMap and keeps list order. An empty list
     * gives an empty list, and a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<CmsContent> models) {
        List<Map> maps = new ArrayList<Map>();
        for (CmsContent model : models) {
            maps.add(model.getJsonMap());
        }
        return maps;
    }

    /**
     * Reads fields in exactly the order writeObject writes them, starting with the inherited
     * _created_at. Reordering either method moves values into the wrong fields or causes
     * ClassCastException. _subject has to be recreated first, because deserialization runs neither
     * this class's constructors nor its field initializers, which would leave it null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date) in.readObject();
        // type has no OptionalDataException guard, so a stream that runs out here makes the whole
        // read fail.
        this.type = (CmsContentType) in.readObject();
        // OptionalDataException occurs when the stream has primitive data or the end of custom
        // data where an object is expected. The field is then set to null and reading goes on.
        // Once the data has ended, every later read fails the same way, so all remaining fields
        // also end up null.
        try {
            this.tagName = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.tagName = null;
        }
        try {
            this.displayTagName = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.displayTagName = null;
        }
        try {
            // The raw List cast does not check element types; the elements are whatever objects
            // were serialized.
            this.childs = (List) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.childs = null;
        }
        try {
            this.value = (List) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.value = null;
        }
        try {
            this.image = (FlowerImage) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.image = null;
        }
        try {
            this.iconUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.iconUrl = null;
        }
        try {
            this.sourceUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.sourceUrl = null;
        }
        try {
            this.source = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.source = null;
        }
        try {
            this.keyId = (Integer) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.keyId = null;
        }
        try {
            this.confusionPlantInfo = (ConfusionPlantInfo) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.confusionPlantInfo = null;
        }
        try {
            this.key = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.key = null;
        }
        try {
            this.darkModeIconUrl = (String) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.darkModeIconUrl = null;
        }
        try {
            this.dictInfos = (List) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            this.dictInfos = null;
        }
    }

    /**
     * Writes every field as an object, nulls included, in a fixed order that readObject depends
     * on. defaultWriteObject is not called, so the non-transient _subject is never written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(this.type);
        out.writeObject(this.tagName);
        out.writeObject(this.displayTagName);
        out.writeObject(this.childs);
        out.writeObject(this.value);
        out.writeObject(this.image);
        out.writeObject(this.iconUrl);
        out.writeObject(this.sourceUrl);
        out.writeObject(this.source);
        out.writeObject(this.keyId);
        out.writeObject(this.confusionPlantInfo);
        out.writeObject(this.key);
        out.writeObject(this.darkModeIconUrl);
        out.writeObject(this.dictInfos);
    }

    /**
     * Throws ParameterCheckFailException when "type" is absent. Each other key that is absent
     * leaves its field null. Values of the wrong JSON type make the org.json getters throw
     * JSONException, so the whole construction fails.
     */
    public CmsContent(JSONObject json) throws Exception {
        super();
        if (!json.has("type")) {
            throw new ParameterCheckFailException("type is missing in model CmsContent");
        }
        // The has check here is always true because of the check above, so the null branch cannot
        // be reached.
        this.type = (json.has("type") ? (CmsContentType.fromValue(json.getInt("type"))) : null);
        if (json.has("tag_name")) {
            this.tagName = json.getString("tag_name");
        } else {
            this.tagName = null;
        }
        if (json.has("display_tag_name")) {
            this.displayTagName = json.getString("display_tag_name");
        } else {
            this.displayTagName = null;
        }
        if (json.has("childs")) {
            JSONArray valueJSONArray = json.getJSONArray("childs");
            this.childs = new ArrayList<CmsContent>();
            for (int i = 0; i < valueJSONArray.length(); i++) {
                Object jsonObject = valueJSONArray.get(i);
                // Treats an empty JSON array in place of an object as an empty object. For
                // example, "childs": [[]] builds a child from {}, which then throws because that
                // child has no "type".
                if (jsonObject instanceof JSONArray && ((JSONArray) jsonObject).length() == 0) {
                    jsonObject = new JSONObject();
                }
                // Builds each child recursively through this same constructor. An element that is
                // neither an object nor an empty array makes the cast throw ClassCastException.
                CmsContent value = new CmsContent((JSONObject) jsonObject);
                this.childs.add(value);
            }
        } else {
            this.childs = null;
        }
        if (json.has("value")) {
            JSONArray valueJSONArray = json.getJSONArray("value");
            this.value = new ArrayList<String>();
            for (int i = 0; i < valueJSONArray.length(); i++) {
                String value = valueJSONArray.getString(i);
                this.value.add(value);
            }
        } else {
            this.value = null;
        }
        if (json.has("image")) {
            Object jsonObject = json.get("image");
            // Same empty-array rule: "image": [] becomes new FlowerImage(new JSONObject()), not
            // null.
            if (jsonObject instanceof JSONArray && ((JSONArray) jsonObject).length() == 0) {
                jsonObject = new JSONObject();
            }
            this.image = new FlowerImage((JSONObject) jsonObject);
        } else {
            this.image = null;
        }
        if (json.has("icon_url")) {
            this.iconUrl = json.getString("icon_url");
        } else {
            this.iconUrl = null;
        }
        if (json.has("source_url")) {
            this.sourceUrl = json.getString("source_url");
        } else {
            this.sourceUrl = null;
        }
        if (json.has("source")) {
            this.source = json.getString("source");
        } else {
            this.source = null;
        }
        if (json.has("key_id")) {
            this.keyId = json.getInt("key_id");
        } else {
            this.keyId = null;
        }
        if (json.has("confusion_plant_info")) {
            Object jsonObject = json.get("confusion_plant_info");
            if (jsonObject instanceof JSONArray && ((JSONArray) jsonObject).length() == 0) {
                jsonObject = new JSONObject();
            }
            this.confusionPlantInfo = new ConfusionPlantInfo((JSONObject) jsonObject);
        } else {
            this.confusionPlantInfo = null;
        }
        if (json.has("key")) {
            this.key = json.getString("key");
        } else {
            this.key = null;
        }
        if (json.has("dark_mode_icon_url")) {
            this.darkModeIconUrl = json.getString("dark_mode_icon_url");
        } else {
            this.darkModeIconUrl = null;
        }
        // The JSON key is "dict_infos" but the field and its entry in getComponentTypes use
        // "dictInfos".
        if (json.has("dict_infos")) {
            JSONArray valueJSONArray = json.getJSONArray("dict_infos");
            this.dictInfos = new ArrayList<DictInfo>();
            for (int i = 0; i < valueJSONArray.length(); i++) {
                Object jsonObject = valueJSONArray.get(i);
                if (jsonObject instanceof JSONArray && ((JSONArray) jsonObject).length() == 0) {
                    jsonObject = new JSONObject();
                }
                DictInfo value = new DictInfo((JSONObject) jsonObject);
                this.dictInfos.add(value);
            }
        } else {
            this.dictInfos = null;
        }
        // Emits only after every field is set, so the value _subject holds is complete. No binder
        // can be subscribed yet, so this emission is simply kept for the first subscribers.
        triggerSubscription();
    }

    @Bindable
    public CmsContentType getType() {
        return this.type;
    }

    /**
     * Every public setter follows this pattern: the *Impl method stores the value and notifies
     * data binding, then triggerSubscription notifies the update binders. Calling the *Impl
     * methods directly skips the emission, which updateFrom relies on.
     */
    public void setType(CmsContentType type) {
        setTypeImpl(type);
        triggerSubscription();
    }

    protected void setTypeImpl(CmsContentType type) {
        this.type = type;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.type);
    }

    @Bindable
    public String getTagName() {
        return this.tagName;
    }

    public void setTagName(String tagName) {
        setTagNameImpl(tagName);
        triggerSubscription();
    }

    protected void setTagNameImpl(String tagName) {
        this.tagName = tagName;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.tagName);
    }

    @Bindable
    public String getDisplayTagName() {
        return this.displayTagName;
    }

    public void setDisplayTagName(String displayTagName) {
        setDisplayTagNameImpl(displayTagName);
        triggerSubscription();
    }

    protected void setDisplayTagNameImpl(String displayTagName) {
        this.displayTagName = displayTagName;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.displayTagName);
    }

    @Bindable
    public List<CmsContent> getChilds() {
        return this.childs;
    }

    public void setChilds(List<CmsContent> childs) {
        setChildsImpl(childs);
        triggerSubscription();
    }

    /**
     * Stores the caller's list as is, so changes the caller makes later change this model without
     * any notification.
     */
    protected void setChildsImpl(List<CmsContent> childs) {
        this.childs = childs;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.childs);
    }

    @Bindable
    public List<String> getValue() {
        return this.value;
    }

    public void setValue(List<String> value) {
        setValueImpl(value);
        triggerSubscription();
    }

    protected void setValueImpl(List<String> value) {
        this.value = value;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.value);
    }

    @Bindable
    public FlowerImage getImage() {
        return this.image;
    }

    public void setImage(FlowerImage image) {
        setImageImpl(image);
        triggerSubscription();
    }

    /**
     * Passing null first pushes null into the old image's own subject so that its binders see it
     * cleared, then drops it. A non-null value is merged into the existing instance with
     * updateFrom instead of replacing it. For example, with image A, setImage(B) leaves this.image
     * as A holding B's data, so binders registered on A keep receiving updates. It is adopted by
     * reference only when no image exists yet.
     */
    protected void setImageImpl(FlowerImage image) {
		if (image == null) {
            FlowerImage old = this.image;
            if (old != null) {
                old._subject.onNext(null);
            }
            this.image = null;
        } else {
	        if(this.image!=null){
                this.image.updateFrom(image);
            }else{
                this.image = image;
            }
        }
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.image);
    }

    @Bindable
    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        setIconUrlImpl(iconUrl);
        triggerSubscription();
    }

    protected void setIconUrlImpl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.iconUrl);
    }

    @Bindable
    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        setSourceUrlImpl(sourceUrl);
        triggerSubscription();
    }

    protected void setSourceUrlImpl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.sourceUrl);
    }

    @Bindable
    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        setSourceImpl(source);
        triggerSubscription();
    }

    protected void setSourceImpl(String source) {
        this.source = source;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.source);
    }

    @Bindable
    public Integer getKeyId() {
        return this.keyId;
    }

    public void setKeyId(Integer keyId) {
        setKeyIdImpl(keyId);
        triggerSubscription();
    }

    protected void setKeyIdImpl(Integer keyId) {
        this.keyId = keyId;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.keyId);
    }

    @Bindable
    public ConfusionPlantInfo getConfusionPlantInfo() {
        return this.confusionPlantInfo;
    }

    public void setConfusionPlantInfo(ConfusionPlantInfo confusionPlantInfo) {
        setConfusionPlantInfoImpl(confusionPlantInfo);
        triggerSubscription();
    }

    /**
     * Follows the same rules as setImageImpl: null clears and signals the old object's binders,
     * and a non-null value merges into an existing instance or is adopted when none exists.
     */
    protected void setConfusionPlantInfoImpl(ConfusionPlantInfo confusionPlantInfo) {
		if (confusionPlantInfo == null) {
            ConfusionPlantInfo old = this.confusionPlantInfo;
            if (old != null) {
                old._subject.onNext(null);
            }
            this.confusionPlantInfo = null;
        } else {
	        if(this.confusionPlantInfo!=null){
                this.confusionPlantInfo.updateFrom(confusionPlantInfo);
            }else{
                this.confusionPlantInfo = confusionPlantInfo;
            }
        }
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.confusionPlantInfo);
    }

    @Bindable
    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        setKeyImpl(key);
        triggerSubscription();
    }

    protected void setKeyImpl(String key) {
        this.key = key;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.key);
    }

    @Bindable
    public String getDarkModeIconUrl() {
        return this.darkModeIconUrl;
    }

    public void setDarkModeIconUrl(String darkModeIconUrl) {
        setDarkModeIconUrlImpl(darkModeIconUrl);
        triggerSubscription();
    }

    protected void setDarkModeIconUrlImpl(String darkModeIconUrl) {
        this.darkModeIconUrl = darkModeIconUrl;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.darkModeIconUrl);
    }

    @Bindable
    public List<DictInfo> getDictInfos() {
        return this.dictInfos;
    }

    public void setDictInfos(List<DictInfo> dictInfos) {
        setDictInfosImpl(dictInfos);
        triggerSubscription();
    }

    protected void setDictInfosImpl(List<DictInfo> dictInfos) {
        this.dictInfos = dictInfos;
        notifyPropertyChanged(com.mirivex.generatedAPI.BR.dictInfos);
    }

    /**
     * Clones the source first so that this model never shares lists or nested objects with it. The
     * *Impl setters then raise a property change per field but emit to update binders once, at the
     * end. image and confusionPlantInfo merge into the existing instances, through the rules of
     * their *Impl methods. A null model throws NullPointerException.
     */
    public void updateFrom(CmsContent model) {
        CmsContent clone = model.clone();
        setTypeImpl(clone.type);
        setTagNameImpl(clone.tagName);
        setDisplayTagNameImpl(clone.displayTagName);
        setChildsImpl(clone.childs);
        setValueImpl(clone.value);
        setImageImpl(clone.image);
        setIconUrlImpl(clone.iconUrl);
        setSourceUrlImpl(clone.sourceUrl);
        setSourceImpl(clone.source);
        setKeyIdImpl(clone.keyId);
        setConfusionPlantInfoImpl(clone.confusionPlantInfo);
        setKeyImpl(clone.key);
        setDarkModeIconUrlImpl(clone.darkModeIconUrl);
        setDictInfosImpl(clone.dictInfos);
        triggerSubscription();
    }

    /**
     * Since _subject is a BehaviorSubject, subscribing delivers the latest emitted model at once
     * if there is one, for example after the JSON constructor or any setter. A model made with the
     * no-arg constructor and never changed delivers nothing until its first change. Errors and
     * completion are ignored. The returned Subscription is what stops further calls to the binder.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<CmsContent> modelUpdateBinder) {
        return _subject.subscribe(new Subscriber<CmsContent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CmsContent model) {
                modelUpdateBinder.bind(model);
            }
        });
    }

    /**
     * With capture true the binder is also called right away with this. If something was already
     * emitted, the replay above calls it too, so right after JSON construction the binder runs
     * twice with the same object.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<CmsContent> modelUpdateBinder, boolean capture) {
        Subscription s = registerUpdateBinder(modelUpdateBinder);
        if (capture)
            modelUpdateBinder.bind(this);
        return s;
    }

    /**
     * Package-private, so classes in this package can force an emission without changing a field.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }

    /**
     * Compares the fields one by one, treating null as equal only to null. _created_at and
     * _subject are not compared. childs is compared through List.equals, which applies this method
     * to each child in turn, so two trees are equal only if they match node by node.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CmsContent))
            return false;
        CmsContent cObj = (CmsContent) obj;
        if (this.type == null && cObj.type != null)
            return false;
        if (this.type != null && !this.type.equals(cObj.type))
            return false;
        if (this.tagName == null && cObj.tagName != null)
            return false;
        if (this.tagName != null && !this.tagName.equals(cObj.tagName))
            return false;
        if (this.displayTagName == null && cObj.displayTagName != null)
            return false;
        if (this.displayTagName != null && !this.displayTagName.equals(cObj.displayTagName))
            return false;
        if (this.childs == null && cObj.childs != null)
            return false;
        if (this.childs != null && !this.childs.equals(cObj.childs))
            return false;
        if (this.value == null && cObj.value != null)
            return false;
        if (this.value != null && !this.value.equals(cObj.value))
            return false;
        if (this.image == null && cObj.image != null)
            return false;
        if (this.image != null && !this.image.equals(cObj.image))
            return false;
        if (this.iconUrl == null && cObj.iconUrl != null)
            return false;
        if (this.iconUrl != null && !this.iconUrl.equals(cObj.iconUrl))
            return false;
        if (this.sourceUrl == null && cObj.sourceUrl != null)
            return false;
        if (this.sourceUrl != null && !this.sourceUrl.equals(cObj.sourceUrl))
            return false;
        if (this.source == null && cObj.source != null)
            return false;
        if (this.source != null && !this.source.equals(cObj.source))
            return false;
        if (this.keyId == null && cObj.keyId != null)
            return false;
        if (this.keyId != null && !this.keyId.equals(cObj.keyId))
            return false;
        if (this.confusionPlantInfo == null && cObj.confusionPlantInfo != null)
            return false;
        if (this.confusionPlantInfo != null && !this.confusionPlantInfo.equals(cObj.confusionPlantInfo))
            return false;
        if (this.key == null && cObj.key != null)
            return false;
        if (this.key != null && !this.key.equals(cObj.key))
            return false;
        if (this.darkModeIconUrl == null && cObj.darkModeIconUrl != null)
            return false;
        if (this.darkModeIconUrl != null && !this.darkModeIconUrl.equals(cObj.darkModeIconUrl))
            return false;
        if (this.dictInfos == null && cObj.dictInfos != null)
            return false;
        if (this.dictInfos != null && !this.dictInfos.equals(cObj.dictInfos))
            return false;
        return true;
    }

    /**
     * Copies the base state with super.cloneTo first, then the fields. Lists are rebuilt as new
     * ArrayLists with each element passed through cloneField, so the copy never shares a list
     * object with the source, and null lists stay null.
     */
    @Override
    protected final void cloneTo(Object object) {
        CmsContent dest = (CmsContent) object;
        super.cloneTo(object);
        dest.type = (this.type != null ? cloneField(type) : null);
        dest.tagName = (this.tagName != null ? cloneField(tagName) : null);
        dest.displayTagName = (this.displayTagName != null ? cloneField(displayTagName) : null);
        if (childs == null) {
            dest.childs = null;
        } else {
            dest.childs = new java.util.ArrayList<CmsContent>();
            for (CmsContent data : this.childs) {
                dest.childs.add(cloneField(data));
            }
        }
        if (value == null) {
            dest.value = null;
        } else {
            dest.value = new java.util.ArrayList<String>();
            for (String data : this.value) {
                dest.value.add(cloneField(data));
            }
        }
        dest.image = (this.image != null ? cloneField(image) : null);
        dest.iconUrl = (this.iconUrl != null ? cloneField(iconUrl) : null);
        dest.sourceUrl = (this.sourceUrl != null ? cloneField(sourceUrl) : null);
        dest.source = (this.source != null ? cloneField(source) : null);
        dest.keyId = (this.keyId != null ? cloneField(keyId) : null);
        dest.confusionPlantInfo = (this.confusionPlantInfo != null ? cloneField(confusionPlantInfo) : null);
        dest.key = (this.key != null ? cloneField(key) : null);
        dest.darkModeIconUrl = (this.darkModeIconUrl != null ? cloneField(darkModeIconUrl) : null);
        if (dictInfos == null) {
            dest.dictInfos = null;
        } else {
            dest.dictInfos = new java.util.ArrayList<DictInfo>();
            for (DictInfo data : this.dictInfos) {
                dest.dictInfos.add(cloneField(data));
            }
        }
    }

    @Override
    public CmsContent clone() {
        // The copy is made with the no-arg constructor, so it has its own _subject with nothing
        // emitted and none of the source's binders.
        CmsContent dest = new CmsContent();
        cloneTo(dest);
        return dest;
    }
}
