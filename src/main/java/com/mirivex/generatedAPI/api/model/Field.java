/*
 * Describes a titled piece of content with an optional source link and light and dark icon links,
 * built from a JSON object and observable by binders. Title and content are required when parsing,
 * while source_url, icon_url and dark_icon_url may be absent and become null. Every change through
 * a public setter or updateFrom emits the object on a BehaviorSubject, and the Impl setters raise
 * data-binding property changes. JSON maps, clones and Java serialization carry all five strings,
 * and serialization also carries the inherited creation date.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class Field extends APIModelBase<Field> implements Serializable, Cloneable {
    public Field()  {
    }

    /**
     * Rebuilt in readObject, since it is not serialized and field initializers do not run on
     * deserialization.
     */
    BehaviorSubject<Field> _subject = BehaviorSubject.create();

    public Field(JSONObject json) throws Exception {

        // Only title and content are checked. A missing one throws ParameterCheckFailException
        // before the optional keys are read.
        if (! json.has("title")) {
            throw new ParameterCheckFailException("title is missing in model Field");
        }
        this.title = json.getString("title");
        if (! json.has("content")) {
            throw new ParameterCheckFailException("content is missing in model Field");
        }
        this.content = json.getString("content");
        // An absent optional key becomes null here, which getJsonMap(false) later omits, so such a
        // key round-trips as absent.
        if (json.has("source_url")) {
            this.sourceUrl = json.getString("source_url");
        } else {
            this.sourceUrl = null;
        }
        if (json.has("icon_url")) {
            this.iconUrl = json.getString("icon_url");
        } else {
            this.iconUrl = null;
        }
        if (json.has("dark_icon_url")) {
            this.darkIconUrl = json.getString("dark_icon_url");
        } else {
            this.darkIconUrl = null;
        }

        // Emits once after all five fields are set, so a late binder sees the complete parsed
        // object.
        triggerSubscription();
    }

    static public Map<String, Class> getComponentTypes(){
        return new HashMap<>();
    }

    /**
     * Maps each element in order with null fields omitted. A null list or element throws
     * NullPointerException.
     */
    static public List<Map> getJsonArrayMap(java.util.List<Field> objs) {
        java.util.List<Map> dataList = new java.util.ArrayList<>();
        for (Field obj : objs) {
            dataList.add(obj.getJsonMap());
        }
        return dataList;
    }

    /**
     * The read order must match writeObject: creation date, title, content, then the three
     * optional urls.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();

        this.title = (String)in.readObject();
        this.content = (String)in.readObject();
        // If the stream's custom data ends before an optional url, readObject throws
        // OptionalDataException. It is caught, its stack trace printed and the field set to null,
        // and each following read then fails the same way.
        try {
            this.sourceUrl = (String)in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            this.sourceUrl = null;
        }
        try {
            this.iconUrl = (String)in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            this.iconUrl = null;
        }
        try {
            this.darkIconUrl = (String)in.readObject();
        } catch (java.io.OptionalDataException e) {
            e.printStackTrace();
            this.darkIconUrl = null;
        }
}

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(this.title);
        out.writeObject(this.content);
        // Null optional urls are written as nulls, so a stream written here always holds all five
        // strings.
        out.writeObject(this.sourceUrl);
        out.writeObject(this.iconUrl);
        out.writeObject(this.darkIconUrl);
}

    @Override
    public Field clone() {
        // Created with the default constructor, which emits nothing, so the clone has its own
        // empty subject.
        Field obj = new Field();
        this.cloneTo(obj);
        return obj;
    }


    @Override
    final protected void cloneTo(Object o) {
        Field obj = (Field) o;
        // The base state is copied first, then each of the five strings, with null kept as null
        // rather than sent to cloneField.
        super.cloneTo(obj);
        obj.title = title != null ? (String) cloneField(title) : null;
        obj.content = content != null ? (String) cloneField(content) : null;
        obj.sourceUrl = sourceUrl != null ? (String) cloneField(sourceUrl) : null;
        obj.iconUrl = iconUrl != null ? (String) cloneField(iconUrl) : null;
        obj.darkIconUrl = darkIconUrl != null ? (String) cloneField(darkIconUrl) : null;
    }

    @Override
    public boolean equals(Object other){
        if (other == null){
            return false;
        }
        if (! (other instanceof Field)){
            return false;
        }
        // Checks the five strings in order and returns false at the first mismatch. Each check
        // treats two nulls as equal and null against a string as unequal, and the inherited
        // creation date is not compared.
        Field obj = (Field)other;
        if (this.title == null && obj.title != null){
            return false;
        }
        if( this.title != null && !(this.title.equals(obj.title))) {
            return false;
        }
        if (this.content == null && obj.content != null){
            return false;
        }
        if( this.content != null && !(this.content.equals(obj.content))) {
            return false;
        }
        if (this.sourceUrl == null && obj.sourceUrl != null){
            return false;
        }
        if( this.sourceUrl != null && !(this.sourceUrl.equals(obj.sourceUrl))) {
            return false;
        }
        if (this.iconUrl == null && obj.iconUrl != null){
            return false;
        }
        if( this.iconUrl != null && !(this.iconUrl.equals(obj.iconUrl))) {
            return false;
        }
        if (this.darkIconUrl == null && obj.darkIconUrl != null){
            return false;
        }
        if( this.darkIconUrl != null && !(this.darkIconUrl.equals(obj.darkIconUrl))) {
            return false;
        }
        return true;
    }
    @Override
    public Map getJsonMap(){
        return this.getJsonMap(false);
    }
    /**
     * For a field with title "Help", content "Text" and no urls, getJsonMap(false) gives two
     * entries and getJsonMap(true) gives five, with the three url keys mapped to null.
     */
    public Map getJsonMap(boolean forceCreate) {
        Map valueMap = new HashMap<>();
        if (this.title != null){
            valueMap.put("title", this.title);
        } else if (forceCreate) {
            valueMap.put("title", null);
        }
        if (this.content != null){
            valueMap.put("content", this.content);
        } else if (forceCreate) {
            valueMap.put("content", null);
        }
        if (this.sourceUrl != null){
            valueMap.put("source_url", this.sourceUrl);
        } else if (forceCreate) {
            valueMap.put("source_url", null);
        }
        if (this.iconUrl != null){
            valueMap.put("icon_url", this.iconUrl);
        } else if (forceCreate) {
            valueMap.put("icon_url", null);
        }
        if (this.darkIconUrl != null){
            valueMap.put("dark_icon_url", this.darkIconUrl);
        } else if (forceCreate) {
            valueMap.put("dark_icon_url", null);
        }
        return valueMap;
    }
        protected String title;

    @Bindable
    public String getTitle(){
        return this.title;
    }
    protected String content;

    @Bindable
    public String getContent(){
        return this.content;
    }
    protected String sourceUrl;

    @Bindable
    public String getSourceUrl(){
        return this.sourceUrl;
    }
    protected String iconUrl;

    @Bindable
    public String getIconUrl(){
        return this.iconUrl;
    }
    protected String darkIconUrl;

    @Bindable
    public String getDarkIconUrl(){
        return this.darkIconUrl;
    }
    /**
     * onError and onCompleted are empty, so only emitted objects reach the binder, through bind.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Field> binder){
        return _subject.subscribe(new Subscriber<Field>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Field field) {
                binder.bind(field);
            }
        });
    }
    /**
     * When triggerImmediate is true and the subject already holds a value, the binder is bound by
     * the replay inside subscribe and then again by the direct call.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<Field> binder, boolean triggerImmediate){
        Subscription subscription = registerUpdateBinder(binder);
        if (triggerImmediate){
            binder.bind(this);
        }
        return subscription;
    }



    public void setTitle(String title){
        this.setTitleImpl(title);
        this.triggerSubscription();
    }

    protected void setTitleImpl(String title){
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    public void setContent(String content){
        this.setContentImpl(content);
        this.triggerSubscription();
    }

    protected void setContentImpl(String content){
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
    /**
     * Public setters pair an Impl call with an emission, so changing three urls one by one emits
     * three times.
     */
    public void setSourceUrl(String sourceUrl){
        this.setSourceUrlImpl(sourceUrl);
        this.triggerSubscription();
    }

    protected void setSourceUrlImpl(String sourceUrl){
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(BR.sourceUrl);
    }
    public void setIconUrl(String iconUrl){
        this.setIconUrlImpl(iconUrl);
        this.triggerSubscription();
    }

    protected void setIconUrlImpl(String iconUrl){
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }
    public void setDarkIconUrl(String darkIconUrl){
        this.setDarkIconUrlImpl(darkIconUrl);
        this.triggerSubscription();
    }

    /**
     * Raises only the data-binding change for darkIconUrl. Callers that need observers told must
     * also call triggerSubscription.
     */
    protected void setDarkIconUrlImpl(String darkIconUrl){
        this.darkIconUrl = darkIconUrl;
        notifyPropertyChanged(BR.darkIconUrl);
    }
    void triggerSubscription(){
        _subject.onNext(this);
    }

    /**
     * Works on a clone of the source, then sets all five fields through the Impl setters, raising
     * five property changes and a single emission. A null source throws NullPointerException.
     */
    public void updateFrom(Field another_obj){
        Field obj = another_obj.clone();
        this.setTitleImpl(obj.title);
        this.setContentImpl(obj.content);
        this.setSourceUrlImpl(obj.sourceUrl);
        this.setIconUrlImpl(obj.iconUrl);
        this.setDarkIconUrlImpl(obj.darkIconUrl);
        this.triggerSubscription();
    }
}
