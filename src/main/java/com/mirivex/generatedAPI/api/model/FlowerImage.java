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

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/** 植物图片
 */
public class FlowerImage extends APIModelBase<FlowerImage> implements Serializable, Cloneable{
    /**
     * Replays its latest emitted value to each new subscriber, as an RxJava BehaviorSubject does.
     * It holds no value until triggerSubscription first runs, so binders registered on an instance
     * made with the no-argument constructor hear nothing until a setter or updateFrom is called.
     */
    BehaviorSubject<FlowerImage> _subject = BehaviorSubject.create();


    public FlowerImage(){

    }

    public FlowerImage(JSONObject object) throws Exception
    {

        if (object.has("icon_url")) {
            iconUrl = object.getString("icon_url");
        } else {
            iconUrl = null;
        }

        if (object.has("thumbnail_url")) {
            thumbnailUrl = object.getString("thumbnail_url");
        } else {
            throw new ParameterCheckFailException("thumbnailUrl is missing in model FlowerImage");
        }

        if (object.has("image_url")) {
            imageUrl = object.getString("image_url");
        } else {
            throw new ParameterCheckFailException("imageUrl is missing in model FlowerImage");
        }

        if (object.has("copyright_info")) {
            Object copyrightInfoObject = object.get("copyright_info");
            JSONObject jsonObjectCopyrightInfo;
            // an empty array stands for an empty object
            if (copyrightInfoObject instanceof JSONArray && ((JSONArray)copyrightInfoObject).length() == 0) {
                jsonObjectCopyrightInfo = new JSONObject();
            } else {
                // Any value that is not an empty array must be a JSONObject; a string or a
                // non-empty array here fails this cast with ClassCastException.
                jsonObjectCopyrightInfo = (JSONObject)copyrightInfoObject;
            }
            copyrightInfo = new CopyrightInfo(jsonObjectCopyrightInfo);
        } else {
            copyrightInfo = null;
        }
        triggerSubscription();
    }


    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    public Map getJsonMap(boolean outputNullField){
        Map result = new HashMap();
        if(iconUrl != null) {
            result.put("icon_url", iconUrl);
        } else if (outputNullField) {
            result.put("icon_url", null);
        }
        if(thumbnailUrl != null) {
            result.put("thumbnail_url", thumbnailUrl);
        } else if (outputNullField) {
            result.put("thumbnail_url", null);
        }
        if(imageUrl != null) {
            result.put("image_url", imageUrl);
        } else if (outputNullField) {
            result.put("image_url", null);
        }
        if(copyrightInfo != null) {
            result.put("copyright_info", copyrightInfo.getJsonMap());
        } else if (outputNullField) {
            result.put("copyright_info", null);
        }
        return result;
    }

    /**
     * Converts each element with the no-argument getJsonMap, so null fields are dropped. An empty
     * list gives an empty list, and a null list throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<FlowerImage> arrayList) {
        List<Map> arrayMap = new ArrayList<Map>();
        for (FlowerImage element: arrayList) {
            arrayMap.add(element.getJsonMap());
        }
        return arrayMap;
    }

    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> arrayMap = new HashMap<String, Class>();
        return arrayMap;
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date)in.readObject();
        try{
        iconUrl = (String)in.readObject();
        }catch( OptionalDataException e ){
            e.printStackTrace();
            iconUrl = null;
        }
        thumbnailUrl = (String)in.readObject();
        imageUrl = (String)in.readObject();
        try{
            copyrightInfo = (CopyrightInfo)in.readObject();
        }catch( OptionalDataException e ){
            e.printStackTrace();
            copyrightInfo = null;
        }

    }

    /**
     * Writes the inherited _created_at first, then the four fields; any change to this order needs
     * the same change in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_created_at);
        out.writeObject(iconUrl);
        out.writeObject(thumbnailUrl);
        out.writeObject(imageUrl);
        out.writeObject(copyrightInfo);

    }

    /**
     * Builds an empty instance and fills it through cloneTo, so the copy has a fresh _subject of
     * its own with no subscribers.
     */
    @Override
    public FlowerImage clone() {
        FlowerImage copy = new FlowerImage();
        cloneTo(copy);
        return copy;
    }

    @Override
    protected final void cloneTo(Object target) {
        FlowerImage copy = (FlowerImage)target;
        super.cloneTo(copy);

        copy.iconUrl = iconUrl != null?
            cloneField(iconUrl): null;
        copy.thumbnailUrl = thumbnailUrl != null?
            cloneField(thumbnailUrl): null;
        copy.imageUrl = imageUrl != null?
            cloneField(imageUrl): null;
        copy.copyrightInfo = copyrightInfo != null?
            cloneField(copyrightInfo): null;
    }

    /**
     * Reads from a clone of valueObject rather than from its fields directly. Each Impl setter
     * raises its own property change, but subscribers are notified only once, by the final
     * triggerSubscription, after all four fields are set. A null valueObject throws
     * NullPointerException.
     */
    public void updateFrom(FlowerImage valueObject) {
        FlowerImage copyValueObject = valueObject.clone();
        setIconUrlImpl(copyValueObject.iconUrl);
        setThumbnailUrlImpl(copyValueObject.thumbnailUrl);
        setImageUrlImpl(copyValueObject.imageUrl);
        setCopyrightInfoImpl(copyValueObject.copyrightInfo);

        triggerSubscription();
    }

    /** 图标链接
     */
    protected String iconUrl;

    /** 缩略图链接
     */
    protected String thumbnailUrl;

    /** 图片链接
     */
    protected String imageUrl;

    /** 图片版权信息
     */
    protected CopyrightInfo copyrightInfo;

    /** 图标链接
     */
    @Bindable
    public String getIconUrl()
    {
        return this.iconUrl;
    }

    protected void setIconUrlImpl(String iconUrl)
    {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }

    public void setIconUrl(String iconUrl)
    {
    
        setIconUrlImpl(iconUrl);
        triggerSubscription();
    }

    /** 缩略图链接
     */
    @Bindable
    public String getThumbnailUrl()
    {
        return this.thumbnailUrl;
    }

    protected void setThumbnailUrlImpl(String thumbnailUrl)
    {
        this.thumbnailUrl = thumbnailUrl;
        notifyPropertyChanged(BR.thumbnailUrl);
    }

    public void setThumbnailUrl(String thumbnailUrl)
    {
    
        setThumbnailUrlImpl(thumbnailUrl);
        triggerSubscription();
    }

    /** 图片链接
     */
    @Bindable
    public String getImageUrl()
    {
        return this.imageUrl;
    }

    protected void setImageUrlImpl(String imageUrl)
    {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setImageUrl(String imageUrl)
    {
    
        setImageUrlImpl(imageUrl);
        triggerSubscription();
    }

    /** 图片版权信息
     */
    @Bindable
    public CopyrightInfo getCopyrightInfo()
    {
        return this.copyrightInfo;
    }

    /**
     * A null argument clears the field after first pushing null to the old nested object's
     * subject, so its binders see the removal. When a nested object already exists, the new values
     * are merged into it with updateFrom, keeping that instance and its subscriptions. Only when
     * none exists is the passed object stored by reference.
     */
    protected void setCopyrightInfoImpl(CopyrightInfo copyrightInfo)
    {
        if(copyrightInfo == null) {
            if(this.copyrightInfo != null) {
                this.copyrightInfo._subject.onNext(null);
            }
            this.copyrightInfo = null;
        } else if(this.copyrightInfo != null) {
            this.copyrightInfo.updateFrom(copyrightInfo);
        } else {
            this.copyrightInfo = copyrightInfo;
        }
        notifyPropertyChanged(BR.copyrightInfo);
    }

    public void setCopyrightInfo(CopyrightInfo copyrightInfo)
    {
    
        setCopyrightInfoImpl(copyrightInfo);
        triggerSubscription();
    }


    /**
     * Emits this whole object, not the changed field, to every current subscriber of _subject.
     */
    void triggerSubscription(){
    
        _subject.onNext(this);
    }

     

    /**
     * Wraps the binder so each emission calls bind; completion and errors are ignored. The
     * returned Subscription must be unsubscribed to stop updates. Because _subject replays its
     * latest value, a binder registered after any emission is bound at once.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerImage> modelUpdateBinder){
        return _subject.subscribe(new Subscriber<FlowerImage>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FlowerImage obj) {
                modelUpdateBinder.bind(obj);
            }
        });
    }

    

    /**
     * When triggerNow is true, the binder is also called directly with this object, even if
     * _subject has not emitted yet.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<FlowerImage> modelUpdateBinder, boolean triggerNow){
        final Subscription subscription = registerUpdateBinder(modelUpdateBinder);
        if (triggerNow){
            modelUpdateBinder.bind(this);
        }
        return subscription;
    }

     /**
      * Compares the four fields pairwise, with null equal only to null; _created_at is not
      * compared.
      */
     @Override
     public boolean equals(Object obj){
         // check null
         if (obj == null){
             return false;
         }
         // check type
         if (!(obj instanceof FlowerImage)){
             return false;
         }
         FlowerImage other = (FlowerImage)obj;
         //check datatype to compare
         
                 if(this.iconUrl == null && other.iconUrl != null)
                     return false;
                 if(this.iconUrl != null && !this.iconUrl.equals(other.iconUrl))
                     return false;
             
                 if(this.thumbnailUrl == null && other.thumbnailUrl != null)
                     return false;
                 if(this.thumbnailUrl != null && !this.thumbnailUrl.equals(other.thumbnailUrl))
                     return false;
             
                 if(this.imageUrl == null && other.imageUrl != null)
                     return false;
                 if(this.imageUrl != null && !this.imageUrl.equals(other.imageUrl))
                     return false;
             
                 if(this.copyrightInfo == null && other.copyrightInfo != null)
                     return false;
                 if(this.copyrightInfo != null && !this.copyrightInfo.equals(other.copyrightInfo))
                     return false;
             
         return true;
     }
}
