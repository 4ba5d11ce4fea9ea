/*
 * Holds a title and a url read from a JSON object and publishes the object to observers whenever
 * it changes. The JSON constructor requires both keys and emits once. Public setters and
 * updateFrom emit through the shared subject, while the Impl setters only raise a data-binding
 * property change. getJsonMap, clone and the custom serialization copy both strings, and
 * serialization also carries the inherited creation date.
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

public class CreateWebView extends APIModelBase<CreateWebView> implements Serializable, Cloneable {
    public CreateWebView()  {
    }

    /**
     * A BehaviorSubject replays its last emitted object to each new subscriber. readObject
     * rebuilds it because writeObject does not write it and field initializers do not run during
     * deserialization.
     */
    BehaviorSubject<CreateWebView> _subject = BehaviorSubject.create();

    public CreateWebView(JSONObject json) throws Exception {

        // A missing key throws ParameterCheckFailException, so no half-filled object is returned.
        if (! json.has("title")) {
            throw new ParameterCheckFailException("title is missing in model CreateWebView");
        }
        this.title = json.getString("title");
        if (! json.has("url")) {
            throw new ParameterCheckFailException("url is missing in model CreateWebView");
        }
        this.url = json.getString("url");

        triggerSubscription();
    }

    static public Map<String, Class> getComponentTypes(){
        return new HashMap<>();
    }

    /**
     * Keeps list order and uses the no-argument getJsonMap, so null fields are omitted. A null
     * list or element throws NullPointerException.
     */
    static public List<Map> getJsonArrayMap(java.util.List<CreateWebView> objs) {
        java.util.List<Map> dataList = new java.util.ArrayList<>();
        for (CreateWebView obj : objs) {
            dataList.add(obj.getJsonMap());
        }
        return dataList;
    }

    /**
     * Reads in the same order writeObject writes: creation date, title, url.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();

        this.title = (String)in.readObject();
        this.url = (String)in.readObject();
}

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);

        out.writeObject(this.title);
        out.writeObject(this.url);
}

    @Override
    public CreateWebView clone() {
        // Built with the default constructor, so the copy gets its own empty subject and shares no
        // subscribers.
        CreateWebView obj = new CreateWebView();
        this.cloneTo(obj);
        return obj;
    }


    @Override
    final protected void cloneTo(Object o) {
        CreateWebView obj = (CreateWebView) o;
        super.cloneTo(obj);
        obj.title = title != null ? (String) cloneField(title) : null;
        obj.url = url != null ? (String) cloneField(url) : null;
    }

    @Override
    public boolean equals(Object other){
        if (other == null){
            return false;
        }
        if (! (other instanceof CreateWebView)){
            return false;
        }
        CreateWebView obj = (CreateWebView)other;
        if (this.title == null && obj.title != null){
            return false;
        }
        if( this.title != null && !(this.title.equals(obj.title))) {
            return false;
        }
        if (this.url == null && obj.url != null){
            return false;
        }
        if( this.url != null && !(this.url.equals(obj.url))) {
            return false;
        }
        return true;
    }
    @Override
    public Map getJsonMap(){
        return this.getJsonMap(false);
    }
    /**
     * A null field is left out unless forceCreate is true, which keeps the key with a null value.
     * With title "Home" and url null, false gives {title=Home} and true gives {title=Home,
     * url=null}.
     */
    public Map getJsonMap(boolean forceCreate) {
        Map valueMap = new HashMap<>();
        if (this.title != null){
            valueMap.put("title", this.title);
        } else if (forceCreate) {
            valueMap.put("title", null);
        }
        if (this.url != null){
            valueMap.put("url", this.url);
        } else if (forceCreate) {
            valueMap.put("url", null);
        }
        return valueMap;
    }
        protected String title;

    @Bindable
    public String getTitle(){
        return this.title;
    }
    protected String url;

    @Bindable
    public String getUrl(){
        return this.url;
    }
    /**
     * onError and onCompleted are empty, so only emitted objects reach the binder. Unsubscribe
     * through the returned Subscription.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<CreateWebView> binder){
        return _subject.subscribe(new Subscriber<CreateWebView>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CreateWebView createWebView) {
                binder.bind(createWebView);
            }
        });
    }
    /**
     * Binding runs after subscribing, so if the subject already holds a value the binder is called
     * by the replay and again here.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<CreateWebView> binder, boolean triggerImmediate){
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

    /**
     * Raises the property change without emitting on the subject; the public setter adds the
     * emission.
     */
    protected void setTitleImpl(String title){
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    public void setUrl(String url){
        this.setUrlImpl(url);
        this.triggerSubscription();
    }

    protected void setUrlImpl(String url){
        this.url = url;
        notifyPropertyChanged(BR.url);
    }
    void triggerSubscription(){
        _subject.onNext(this);
    }

    /**
     * Reads from a clone of the source, raises one property change per field, then emits once. A
     * null source throws NullPointerException at clone.
     */
    public void updateFrom(CreateWebView another_obj){
        CreateWebView obj = another_obj.clone();
        this.setTitleImpl(obj.title);
        this.setUrlImpl(obj.url);
        this.triggerSubscription();
    }
}
