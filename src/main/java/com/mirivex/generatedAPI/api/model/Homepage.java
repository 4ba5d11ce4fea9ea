/*
 * Holds one homepage entry: its id, full and small picture URLs, share URL, collect count and an
 * optional collected flag. It is parsed from a server JSON object and turned back into a
 * snake_case map. Setters store through Impl methods that raise a data-binding change per
 * property, and then emit the whole object through _subject to registered update binders.
 * updateFrom copies all six fields from another instance and emits once. Java serialization writes
 * the fields in a fixed order that readObject must mirror, and _subject is rebuilt rather than
 * written.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;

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

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class Homepage extends APIModelBase<Homepage> implements Serializable, Cloneable{
    /**
     * Replays the latest emitted Homepage to each new subscriber. It is empty until
     * triggerSubscription first runs, which the JSON constructor does and the no-argument
     * constructor does not, so binders on a blank instance wait for the first setter or
     * updateFrom.
     */
    BehaviorSubject<Homepage> _subject = BehaviorSubject.create();


    public Homepage(){

    }

    /**
     * Every key except collected is required, and the first missing one throws
     * ParameterCheckFailException, so later keys are not read. collected goes through parseBoolean
     * and is left null when the key is absent. The final triggerSubscription seeds _subject with
     * the finished object.
     */
    public Homepage(JSONObject object) throws Exception
    {

        if (object.has("homepage_id")) {
            homepageId = object.getLong("homepage_id");
        } else {
            throw new ParameterCheckFailException("homepageId is missing in model Homepage");
        }

        if (object.has("pic_url")) {
            picUrl = object.getString("pic_url");
        } else {
            throw new ParameterCheckFailException("picUrl is missing in model Homepage");
        }

        if (object.has("small_pic_url")) {
            smallPicUrl = object.getString("small_pic_url");
        } else {
            throw new ParameterCheckFailException("smallPicUrl is missing in model Homepage");
        }

        if (object.has("collected")) {
            collected = parseBoolean(object, "collected");
        } else {
            collected = null;
        }

        if (object.has("collect_count")) {
            collectCount = object.getInt("collect_count");
        } else {
            throw new ParameterCheckFailException("collectCount is missing in model Homepage");
        }

        if (object.has("share_url")) {
            shareUrl = object.getString("share_url");
        } else {
            throw new ParameterCheckFailException("shareUrl is missing in model Homepage");
        }
        triggerSubscription();
    }


    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Null fields are omitted unless outputNullField is true, in which case their keys map to
     * null. For example, an object with collected null gives five keys by default and six with
     * outputNullField set.
     */
    public Map getJsonMap(boolean outputNullField){
        Map result = new HashMap();
        if(homepageId != null) {
            result.put("homepage_id", homepageId);
        } else if (outputNullField) {
            result.put("homepage_id", null);
        }
        if(picUrl != null) {
            result.put("pic_url", picUrl);
        } else if (outputNullField) {
            result.put("pic_url", null);
        }
        if(smallPicUrl != null) {
            result.put("small_pic_url", smallPicUrl);
        } else if (outputNullField) {
            result.put("small_pic_url", null);
        }
        if(collected != null) {
            // collected leaves as a number rather than a JSON boolean: true is stored as the
            // Integer 1, and false as 0.
            result.put("collected", collected?1:0);
        } else if (outputNullField) {
            result.put("collected", null);
        }
        if(collectCount != null) {
            result.put("collect_count", collectCount);
        } else if (outputNullField) {
            result.put("collect_count", null);
        }
        if(shareUrl != null) {
            result.put("share_url", shareUrl);
        } else if (outputNullField) {
            result.put("share_url", null);
        }
        return result;
    }

    /**
     * Uses the no-argument getJsonMap for each element, so null fields are dropped. An empty list
     * gives an empty list, and a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<Homepage> arrayList) {
        List<Map> arrayMap = new ArrayList<Map>();
        for (Homepage element: arrayList) {
            arrayMap.add(element.getJsonMap());
        }
        return arrayMap;
    }

    /**
     * Returns a new, empty map on every call.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> arrayMap = new HashMap<String, Class>();
        return arrayMap;
    }


    /**
     * Must read in the same order that writeObject writes: _created_at, then the six fields.
     * _subject is rebuilt first because it is not in the stream, and field initializers do not run
     * on deserialization. Only collected falls back to null on OptionalDataException; the other
     * casts throw ClassCastException if the stream holds an object of another type at that
     * position.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        homepageId = (Long)in.readObject();
        picUrl = (String)in.readObject();
        smallPicUrl = (String)in.readObject();
        try{
        collected = (Boolean)in.readObject();
        }catch( OptionalDataException e ){
            e.printStackTrace();
            collected = null;
        }
        collectCount = (Integer)in.readObject();
        shareUrl = (String)in.readObject();

    }

    /**
     * The order of these writes defines the stream format, and readObject depends on it position
     * by position; _subject is deliberately not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(homepageId);
        out.writeObject(picUrl);
        out.writeObject(smallPicUrl);
        out.writeObject(collected);
        out.writeObject(collectCount);
        out.writeObject(shareUrl);

    }

    /**
     * Starts from the no-argument constructor, so the copy gets its own empty _subject, and then
     * fills its fields through cloneTo.
     */
    @Override
    public Homepage clone() {
        Homepage copy = new Homepage();
        cloneTo(copy);
        return copy;
    }

    /**
     * Copies each field, keeping null as null and passing non-null values through cloneField.
     * Being final, it fixes what both clone and updateFrom carry over.
     */
    @Override
    protected final void cloneTo(Object target) {
        Homepage copy = (Homepage)target;
        super.cloneTo(copy);

        copy.homepageId = homepageId != null?
            cloneField(homepageId): null;
        copy.picUrl = picUrl != null?
            cloneField(picUrl): null;
        copy.smallPicUrl = smallPicUrl != null?
            cloneField(smallPicUrl): null;
        copy.collected = collected != null?
            cloneField(collected): null;
        copy.collectCount = collectCount != null?
            cloneField(collectCount): null;
        copy.shareUrl = shareUrl != null?
            cloneField(shareUrl): null;
    }

    /**
     * Takes values from a clone of valueObject, setting all six fields through the Impl methods.
     * Each of those raises its own property change, while subscribers get a single emission at the
     * end. A null valueObject throws NullPointerException.
     */
    public void updateFrom(Homepage valueObject) {
        Homepage copyValueObject = valueObject.clone();
        setHomepageIdImpl(copyValueObject.homepageId);
        setPicUrlImpl(copyValueObject.picUrl);
        setSmallPicUrlImpl(copyValueObject.smallPicUrl);
        setCollectedImpl(copyValueObject.collected);
        setCollectCountImpl(copyValueObject.collectCount);
        setShareUrlImpl(copyValueObject.shareUrl);

        triggerSubscription();
    }

    /** home page id
     */
    protected Long homepageId;

    /** pic url
     */
    protected String picUrl;

    /** small pic url
     */
    protected String smallPicUrl;

    /** collected
     */
    protected Boolean collected;

    /** collect count
     */
    protected Integer collectCount;

    /** share_url
     */
    protected String shareUrl;

    /** home page id
     */
    @Bindable
    public Long getHomepageId()
    {
        return this.homepageId;
    }

    protected void setHomepageIdImpl(Long homepageId)
    {
        this.homepageId = homepageId;
        notifyPropertyChanged(BR.homepageId);
    }

    public void setHomepageId(Long homepageId)
    {
    
        setHomepageIdImpl(homepageId);
        triggerSubscription();
    }

    /** pic url
     */
    @Bindable
    public String getPicUrl()
    {
        return this.picUrl;
    }

    protected void setPicUrlImpl(String picUrl)
    {
        this.picUrl = picUrl;
        notifyPropertyChanged(BR.picUrl);
    }

    public void setPicUrl(String picUrl)
    {
    
        setPicUrlImpl(picUrl);
        triggerSubscription();
    }

    /** small pic url
     */
    @Bindable
    public String getSmallPicUrl()
    {
        return this.smallPicUrl;
    }

    protected void setSmallPicUrlImpl(String smallPicUrl)
    {
        this.smallPicUrl = smallPicUrl;
        notifyPropertyChanged(BR.smallPicUrl);
    }

    public void setSmallPicUrl(String smallPicUrl)
    {
    
        setSmallPicUrlImpl(smallPicUrl);
        triggerSubscription();
    }

    /** collected
     */
    @Bindable
    public Boolean getCollected()
    {
        return this.collected;
    }

    /**
     * Returns the same boxed value as getCollected, so it is null when the server omitted
     * collected, and unboxing it without a check throws NullPointerException.
     */
    public Boolean isCollected()
    {
        return getCollected();
    }

    protected void setCollectedImpl(Boolean collected)
    {
        this.collected = collected;
        notifyPropertyChanged(BR.collected);
    }

    public void setCollected(Boolean collected)
    {
    
        setCollectedImpl(collected);
        triggerSubscription();
    }

    /** collect count
     */
    @Bindable
    public Integer getCollectCount()
    {
        return this.collectCount;
    }

    protected void setCollectCountImpl(Integer collectCount)
    {
        this.collectCount = collectCount;
        notifyPropertyChanged(BR.collectCount);
    }

    public void setCollectCount(Integer collectCount)
    {
    
        setCollectCountImpl(collectCount);
        triggerSubscription();
    }

    /** share_url
     */
    @Bindable
    public String getShareUrl()
    {
        return this.shareUrl;
    }

    protected void setShareUrlImpl(String shareUrl)
    {
        this.shareUrl = shareUrl;
        notifyPropertyChanged(BR.shareUrl);
    }

    public void setShareUrl(String shareUrl)
    {
    
        setShareUrlImpl(shareUrl);
        triggerSubscription();
    }


    /**
     * Emits this whole object to each current subscriber of _subject; the field that changed is
     * not passed along.
     */
    void triggerSubscription(){
    
        _subject.onNext(this);
    }

     

    /**
     * Each emission calls bind on the binder, while completion and error signals are ignored. The
     * caller keeps the returned Subscription and unsubscribes it to stop updates. Because _subject
     * replays its latest value, a binder added after any emission is bound straight away.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Homepage> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<Homepage>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Homepage obj) {
                modelUpdateBinder.bind(obj);
            }
        });
    }

    

    /**
     * With triggerNow true, the binder is also called directly with this object, so it runs even
     * when _subject has never emitted.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Homepage> modelUpdateBinder, boolean triggerNow){
        final Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (triggerNow){
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

     /**
      * Each of the six fields must match, with null equal only to null and non-null values
      * compared by their own equals; _created_at is ignored.
      */
     @Override
     public boolean equals(Object obj){
         // check null
         if (obj == null){
             return false;
         }
         // check type
         if (!(obj instanceof Homepage)){
             return false;
         }
         Homepage other = (Homepage)obj;
         //check datatype to compare
         
                 if(this.homepageId == null && other.homepageId != null)
                     return false;
                 if(this.homepageId != null && !this.homepageId.equals(other.homepageId))
                     return false;
             
                 if(this.picUrl == null && other.picUrl != null)
                     return false;
                 if(this.picUrl != null && !this.picUrl.equals(other.picUrl))
                     return false;
             
                 if(this.smallPicUrl == null && other.smallPicUrl != null)
                     return false;
                 if(this.smallPicUrl != null && !this.smallPicUrl.equals(other.smallPicUrl))
                     return false;
             
                 if(this.collected == null && other.collected != null)
                     return false;
                 if(this.collected != null && !this.collected.equals(other.collected))
                     return false;
             
                 if(this.collectCount == null && other.collectCount != null)
                     return false;
                 if(this.collectCount != null && !this.collectCount.equals(other.collectCount))
                     return false;
             
                 if(this.shareUrl == null && other.shareUrl != null)
                     return false;
                 if(this.shareUrl != null && !this.shareUrl.equals(other.shareUrl))
                     return false;
             
         return true;
     }
}
