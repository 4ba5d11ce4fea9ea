/*
 * Models one notice message that is built from a server JSON object, turned back into a key/value
 * map, written with Java serialization, cloned, merged from another instance and watched by
 * listeners. The JSON constructor requires six keys and sets every other field to null when its
 * key is absent. Each public setter first runs its protected Impl method, which assigns the field
 * and raises a data-binding change for it, and then pushes this instance through the shared
 * subject to every registered binder. updateFrom runs all the Impl methods and then emits once,
 * and readObject must read values in exactly the order writeObject writes them.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.NoticeActionType;
import com.mirivex.generatedAPI.api.enums.NoticeType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Each field maps to one snake_case JSON key, and the same key names are used by the constructor,
 * getJsonMap and the field-by-field code in equals, cloneTo and updateFrom, so a new field has to
 * be added to all of them and to both serialization methods.
 */
public class Message extends APIModelBase<Message> implements Serializable, Cloneable
{
    
    /**
     * Replays the most recently emitted Message to each new subscriber; it has no value until
     * triggerSubscription first runs, so an instance built with the no-argument constructor gives
     * new binders nothing until a setter or updateFrom is called.
     */
    BehaviorSubject<Message> _subject = BehaviorSubject.create();
    protected NoticeActionType actionType;
    protected Long parameterId;
    protected String authKey;
    protected CreateWebView createWebView;
    protected Long noticeId;
    protected NoticeType type;
    protected String title;
    protected String content;
    protected Date createTime;
    protected String displayTime;
    protected Boolean read;
    protected User fromUser;
    protected String thumbnail;
    protected Item item;
    
    /**
     * Leaves every field null and the subject empty; clone relies on this and then fills the new
     * instance through cloneTo.
     */
    public Message()
    {
        
    }
    
    
    /**
     * Throws ParameterCheckFailException when action_type, notice_id, type, content, create_time
     * or read is missing; any other absent key gives a null field, and a value of the wrong JSON
     * type fails inside the org.json getter.
     */
    public Message(JSONObject jo) throws Exception
    {
        
        if(!jo.has("action_type")){
            throw new ParameterCheckFailException("actionType is missing in model Message");
        }
        
        // The has() test here is always true, because the check above has already thrown when the
        // key is absent.
        actionType = jo.has("action_type") ?
        NoticeActionType.fromValue(jo.getInt("action_type")) : null;
        
        if(jo.has("parameter_id")){
        parameterId  = jo.getLong("parameter_id");
        }else{
            parameterId = null;
        }
        
        if(jo.has("auth_key")){
        authKey  = jo.getString("auth_key");
        }else{
            authKey = null;
        }
        
        // An empty JSON array is accepted in place of an object, so CreateWebView is built from
        // {}; any other non-object value, such as a string or a non-empty array, fails the cast
        // with ClassCastException.
        if(jo.has("create_web_view")){
            Object obj = jo.get("create_web_view");
            if(obj instanceof JSONArray && ((JSONArray)obj).length() == 0){
                obj = new JSONObject();
            }
            JSONObject createWebView_valueJSONObj = (JSONObject)obj;
            createWebView  = new CreateWebView(createWebView_valueJSONObj);
        
        }else{
            createWebView = null;
        }
        
        if(!jo.has("notice_id")){
            throw new ParameterCheckFailException("noticeId is missing in model Message");
        }
        
        noticeId  = jo.getLong("notice_id");
        
        if(!jo.has("type")){
            throw new ParameterCheckFailException("type is missing in model Message");
        }
        
        type = jo.has("type") ?
        NoticeType.fromValue(jo.getInt("type")) : null;
        
        if(jo.has("title")){
        title  = jo.getString("title");
        }else{
            title = null;
        }
        
        if(!jo.has("content")){
            throw new ParameterCheckFailException("content is missing in model Message");
        }
        
        content  = jo.getString("content");
        
        if(!jo.has("create_time")){
            throw new ParameterCheckFailException("createTime is missing in model Message");
        }
        
        // create_time is in seconds and Date needs milliseconds: 1500 becomes 1500000 ms.
        // getJsonMap divides by 1000 again, so any sub-second part set later through setCreateTime
        // is truncated on output, for example 1500999 ms back to 1500.
        createTime  = new Date(jo.getLong("create_time") * 1000);
        

        if(jo.has("display_time")){
        displayTime  = jo.getString("display_time");
        }else{
            displayTime = null;
        }
        
        if(!jo.has("read")){
            throw new ParameterCheckFailException("read is missing in model Message");
        }
        
        // getJsonMap writes this field back as 1 or 0, not as a JSON boolean.
        read  = parseBoolean(jo, "read");
        
        if(jo.has("from_user")){
            Object obj = jo.get("from_user");
            if(obj instanceof JSONArray && ((JSONArray)obj).length() == 0){
                obj = new JSONObject();
            }
            JSONObject fromUser_valueJSONObj = (JSONObject)obj;
            fromUser  = new User(fromUser_valueJSONObj);
        
        }else{
            fromUser = null;
        }
        
        if(jo.has("thumbnail")){
        thumbnail  = jo.getString("thumbnail");
        }else{
            thumbnail = null;
        }
        
        // Same empty-array rule as for create_web_view; the nested Item constructor does its own
        // key checks.
        if(jo.has("item")){
            Object obj = jo.get("item");
            if(obj instanceof JSONArray && ((JSONArray)obj).length() == 0){
                obj = new JSONObject();
            }
            JSONObject item_valueJSONObj = (JSONObject)obj;
            item  = new Item(item_valueJSONObj);
        
        }else{
            item = null;
        }
        
        // Emitting here gives the subject a value, so a binder registered on a parsed message is
        // called at once with this instance.
        triggerSubscription();
    }
    
    /**
     * Returns a new, empty map on every call.
     */
    public static Map<String, Class> getComponentTypes()
    {
        Map<String, Class> result = new HashMap<>();
        
        return result;
    }
    
    /**
     * Each element is converted with the no-argument getJsonMap, so null fields are left out; an
     * empty list gives an empty list, and a null list or null element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<Message> arr){
        List<Map> result = new ArrayList<>();
        for(Message am : arr){
        result.add(am.getJsonMap());
        }
        return result;
    }
    
    // Will be called via reflection by java.io.ObjectInputStream
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
     {
        // Field initializers do not run during deserialization and writeObject never writes the
        // subject, so without this line _subject would be null and the setters would fail.
        _subject = BehaviorSubject.create();
         // Reads must follow writeObject's order exactly: _created_at, then the fields in
         // declaration order. A read out of place casts the wrong value and throws
         // ClassCastException.
         _created_at = (Date)in.readObject();
        actionType = (NoticeActionType)in.readObject();
        
        // The optional fields catch OptionalDataException, which is thrown when the stream holds
        // primitive data or has no more object data at this point; the field then becomes null.
        // The required fields (actionType, noticeId, type, content, createTime, read) are not
        // wrapped, so the same condition aborts deserialization for them.
        try{
        parameterId = (Long)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        parameterId = null;
        }
    
        try{
        authKey = (String)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        authKey = null;
        }
    
        try{
        createWebView = (CreateWebView)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        createWebView = null;
        }
    
        noticeId = (Long)in.readObject();
        type = (NoticeType)in.readObject();
        
        try{
        title = (String)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        title = null;
        }
    
        content = (String)in.readObject();
        createTime = (Date)in.readObject();
        
        try{
        displayTime = (String)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        displayTime = null;
        }
    
        read = (Boolean)in.readObject();
        
        try{
        fromUser = (User)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        fromUser = null;
        }
    
        try{
        thumbnail = (String)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        thumbnail = null;
        }
    
        try{
        item = (Item)in.readObject();
        }catch(java.io.OptionalDataException e){
        e.printStackTrace();
        item = null;
        }
    
    }

    // Will be called via reflection by java.io.ObjectOutputStream
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // defaultWriteObject is not called, so the stream holds only these values; a null field is
        // written as a null reference and reads back as null through the cast in readObject.
        out.writeObject(_created_at);
        
        out.writeObject(actionType);
        out.writeObject(parameterId);
        
        out.writeObject(authKey);
        
        out.writeObject(createWebView);
        
        out.writeObject(noticeId);
        out.writeObject(type);
        
        out.writeObject(title);
        
        out.writeObject(content);
        out.writeObject(createTime);
        
        out.writeObject(displayTime);
        
        out.writeObject(read);
        
        out.writeObject(fromUser);
        
        out.writeObject(thumbnail);
        
        out.writeObject(item);
        
    }
    
    @Override
    public Message clone()
    {
        // The copy comes from the no-argument constructor, so it has its own empty subject and
        // none of this instance's binders.
        Message cloned = new Message();
        cloneTo(cloned);
        return cloned;
    }
    
    @Override
    final protected void cloneTo(Object otherObj)
    {
        // A non-Message argument throws ClassCastException; base-class state is copied first, then
        // each field goes through cloneField only when it is non-null, and null stays null.
        Message other = (Message)otherObj;
        super.cloneTo(other);
        other.actionType = actionType != null ? cloneField(actionType) : null;
        other.parameterId = parameterId != null ? cloneField(parameterId) : null;
        other.authKey = authKey != null ? cloneField(authKey) : null;
        other.createWebView = createWebView != null ? cloneField(createWebView) : null;
        other.noticeId = noticeId != null ? cloneField(noticeId) : null;
        other.type = type != null ? cloneField(type) : null;
        other.title = title != null ? cloneField(title) : null;
        other.content = content != null ? cloneField(content) : null;
        other.createTime = createTime != null ? cloneField(createTime) : null;
        other.displayTime = displayTime != null ? cloneField(displayTime) : null;
        other.read = read != null ? cloneField(read) : null;
        other.fromUser = fromUser != null ? cloneField(fromUser) : null;
        other.thumbnail = thumbnail != null ? cloneField(thumbnail) : null;
        other.item = item != null ? cloneField(item) : null;
        
    }
    
    /**
     * Compares all fourteen data fields, treating two nulls as equal and using each value's own
     * equals for the nested models; _created_at and the subject are not compared, and an instance
     * of a subclass can compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null){
            return false;
        }
        if (!(obj instanceof Message)){
            return false;
        }
        Message other = (Message)obj;
        
        if(this.actionType == null && other.actionType != null){
            return false;
        }
        if(this.actionType != null && !this.actionType.equals(other.actionType)){
            return false;
        }
        
        if(this.parameterId == null && other.parameterId != null){
            return false;
        }
        if(this.parameterId != null && !this.parameterId.equals(other.parameterId)){
            return false;
        }
        
        if(this.authKey == null && other.authKey != null){
            return false;
        }
        if(this.authKey != null && !this.authKey.equals(other.authKey)){
            return false;
        }
        
        if(this.createWebView == null && other.createWebView != null){
            return false;
        }
        if(this.createWebView != null && !this.createWebView.equals(other.createWebView)){
            return false;
        }
        
        if(this.noticeId == null && other.noticeId != null){
            return false;
        }
        if(this.noticeId != null && !this.noticeId.equals(other.noticeId)){
            return false;
        }
        
        if(this.type == null && other.type != null){
            return false;
        }
        if(this.type != null && !this.type.equals(other.type)){
            return false;
        }
        
        if(this.title == null && other.title != null){
            return false;
        }
        if(this.title != null && !this.title.equals(other.title)){
            return false;
        }
        
        if(this.content == null && other.content != null){
            return false;
        }
        if(this.content != null && !this.content.equals(other.content)){
            return false;
        }
        
        if(this.createTime == null && other.createTime != null){
            return false;
        }
        if(this.createTime != null && !this.createTime.equals(other.createTime)){
            return false;
        }
        
        if(this.displayTime == null && other.displayTime != null){
            return false;
        }
        if(this.displayTime != null && !this.displayTime.equals(other.displayTime)){
            return false;
        }
        
        if(this.read == null && other.read != null){
            return false;
        }
        if(this.read != null && !this.read.equals(other.read)){
            return false;
        }
        
        if(this.fromUser == null && other.fromUser != null){
            return false;
        }
        if(this.fromUser != null && !this.fromUser.equals(other.fromUser)){
            return false;
        }
        
        if(this.thumbnail == null && other.thumbnail != null){
            return false;
        }
        if(this.thumbnail != null && !this.thumbnail.equals(other.thumbnail)){
            return false;
        }
        
        if(this.item == null && other.item != null){
            return false;
        }
        if(this.item != null && !this.item.equals(other.item)){
            return false;
        }
        
        
        return true;
    }
    

    @Bindable
    public NoticeActionType getActionType()
    {
        return actionType;
    }
    

    @Bindable
    public Long getParameterId()
    {
        return parameterId;
    }
    

    @Bindable
    public String getAuthKey()
    {
        return authKey;
    }
    

    @Bindable
    public CreateWebView getCreateWebView()
    {
        return createWebView;
    }
    

    @Bindable
    public Long getNoticeId()
    {
        return noticeId;
    }
    

    @Bindable
    public NoticeType getType()
    {
        return type;
    }
    

    @Bindable
    public String getTitle()
    {
        return title;
    }
    

    @Bindable
    public String getContent()
    {
        return content;
    }
    

    @Bindable
    public Date getCreateTime()
    {
        return createTime;
    }
    

    @Bindable
    public String getDisplayTime()
    {
        return displayTime;
    }
    

    @Bindable
    public Boolean getRead()
    {
        return read;
    }
    

    @Bindable
    public User getFromUser()
    {
        return fromUser;
    }
    

    @Bindable
    public String getThumbnail()
    {
        return thumbnail;
    }
    

    @Bindable
    public Item getItem()
    {
        return item;
    }
    
    /**
     * Leaves out every null field; use getJsonMap(true) to include them as explicit null entries.
     */
    @Override
    public Map getJsonMap()
    {
        return getJsonMap(false);
    }
    
    /**
     * Builds the wire form the constructor reads: enums as their value ints, nested models as
     * their own maps, create_time in seconds and read as 1 or 0. For example read=true and
     * createTime at 2000 ms give "read":1 and "create_time":2.
     */
    public Map getJsonMap(boolean includeNull)
    {
        Map<String, Object> jo = new HashMap<>();
        
        if (actionType != null){
            jo.put("action_type", actionType.value);
        }else if(includeNull){
            jo.put("action_type", null);
        }
        
        if (parameterId != null){
            jo.put("parameter_id", parameterId);
        }else if(includeNull){
            jo.put("parameter_id", null);
        }
        
        if (authKey != null){
            jo.put("auth_key", authKey);
        }else if(includeNull){
            jo.put("auth_key", null);
        }
        
        if (createWebView != null){
            jo.put("create_web_view", createWebView.getJsonMap());
        }else if(includeNull){
            jo.put("create_web_view", null);
        }
        
        if (noticeId != null){
            jo.put("notice_id", noticeId);
        }else if(includeNull){
            jo.put("notice_id", null);
        }
        
        if (type != null){
            jo.put("type", type.value);
        }else if(includeNull){
            jo.put("type", null);
        }
        
        if (title != null){
            jo.put("title", title);
        }else if(includeNull){
            jo.put("title", null);
        }
        
        if (content != null){
            jo.put("content", content);
        }else if(includeNull){
            jo.put("content", null);
        }
        
        if (createTime != null){
            // Integer division drops the milliseconds, so 2999 ms gives 2, not 3.
            jo.put("create_time", createTime.getTime()/1000);
        }else if(includeNull){
            jo.put("create_time", null);
        }
        
        if (displayTime != null){
            jo.put("display_time", displayTime);
        }else if(includeNull){
            jo.put("display_time", null);
        }
        
        if (read != null){
            jo.put("read", read ? 1 : 0);
        }else if(includeNull){
            jo.put("read", null);
        }
        
        if (fromUser != null){
            jo.put("from_user", fromUser.getJsonMap());
        }else if(includeNull){
            jo.put("from_user", null);
        }
        
        if (thumbnail != null){
            jo.put("thumbnail", thumbnail);
        }else if(includeNull){
            jo.put("thumbnail", null);
        }
        
        if (item != null){
            jo.put("item", item.getJsonMap());
        }else if(includeNull){
            jo.put("item", null);
        }
        
        return jo;
    }
    /**
     * Returns the boxed field and can return null, so unboxing the result as a primitive boolean
     * can throw NullPointerException.
     */
    public Boolean isRead(){
        return getRead();
    }
    
    
    /**
     * Every emission from triggerSubscription is handed to binder.bind; completion and errors are
     * ignored. Because the subject replays its last value, the binder runs at once if anything has
     * been emitted. Unsubscribe the returned Subscription to stop receiving updates.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Message> binder)
    {
        return _subject.subscribe(new rx.Subscriber<Message>()
        {
            @Override
            public void onCompleted()
            {
            }
            
            @Override
            public void onError(Throwable e)
            {
            }
            
            @Override
            public void onNext(final Message m)
            {
                binder.bind(m);
            }
        });
    }
    
    /**
     * With runOnRegister true the binder is called directly with this instance after subscribing;
     * when the subject already holds a value, as it does for a parsed message, the binder
     * therefore runs twice in a row.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Message> binder, boolean runOnRegister)
    {
        Subscription sub = registerUpdateBinder(binder);
        if (runOnRegister) {
            binder.bind(this);
        }
        return sub;
    }
    
    /**
     * The public setters pair an Impl call with one emission; the Impl methods only assign and
     * raise the binding change, which lets updateFrom apply many fields and emit once.
     */
    public void setActionType(NoticeActionType actionType)
    {
        setActionTypeImpl(actionType);
        triggerSubscription();
    }
    
    protected void setActionTypeImpl(NoticeActionType actionType)
    {
        this.actionType = actionType;
        notifyPropertyChanged(BR.actionType);
    }
    
    
    public void setParameterId(Long parameterId)
    {
        setParameterIdImpl(parameterId);
        triggerSubscription();
    }
    
    protected void setParameterIdImpl(Long parameterId)
    {
        this.parameterId = parameterId;
        notifyPropertyChanged(BR.parameterId);
    }
    
    
    public void setAuthKey(String authKey)
    {
        setAuthKeyImpl(authKey);
        triggerSubscription();
    }
    
    protected void setAuthKeyImpl(String authKey)
    {
        this.authKey = authKey;
        notifyPropertyChanged(BR.authKey);
    }
    
    
    public void setCreateWebView(CreateWebView createWebView)
    {
        setCreateWebViewImpl(createWebView);
        triggerSubscription();
    }
    
    /**
     * Null clears the field but first pushes null into the old nested object's subject so its
     * binders see the removal. A non-null value merges into an existing instance through
     * updateFrom, which keeps that instance and its subscribers, and the argument itself is not
     * stored. The argument is stored only when the field was null.
     */
    protected void setCreateWebViewImpl(CreateWebView createWebView)
    {
        if(createWebView == null){
            if(this.createWebView != null) {
                this.createWebView._subject.onNext(null);
            }
            this.createWebView = null;
        }
        else{
            if (this.createWebView != null) {
                this.createWebView.updateFrom(createWebView);
            } else {
                this.createWebView = createWebView;
            }
        }
        notifyPropertyChanged(BR.createWebView);
    }
    
    
    public void setNoticeId(Long noticeId)
    {
        setNoticeIdImpl(noticeId);
        triggerSubscription();
    }
    
    protected void setNoticeIdImpl(Long noticeId)
    {
        this.noticeId = noticeId;
        notifyPropertyChanged(BR.noticeId);
    }
    
    
    public void setType(NoticeType type)
    {
        setTypeImpl(type);
        triggerSubscription();
    }
    
    protected void setTypeImpl(NoticeType type)
    {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }
    
    
    public void setTitle(String title)
    {
        setTitleImpl(title);
        triggerSubscription();
    }
    
    protected void setTitleImpl(String title)
    {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    
    
    public void setContent(String content)
    {
        setContentImpl(content);
        triggerSubscription();
    }
    
    protected void setContentImpl(String content)
    {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
    
    
    public void setCreateTime(Date createTime)
    {
        setCreateTimeImpl(createTime);
        triggerSubscription();
    }
    
    protected void setCreateTimeImpl(Date createTime)
    {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }
    
    
    public void setDisplayTime(String displayTime)
    {
        setDisplayTimeImpl(displayTime);
        triggerSubscription();
    }
    
    protected void setDisplayTimeImpl(String displayTime)
    {
        this.displayTime = displayTime;
        notifyPropertyChanged(BR.displayTime);
    }
    
    
    public void setRead(Boolean read)
    {
        setReadImpl(read);
        triggerSubscription();
    }
    
    protected void setReadImpl(Boolean read)
    {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }
    
    
    public void setFromUser(User fromUser)
    {
        setFromUserImpl(fromUser);
        triggerSubscription();
    }
    
    /**
     * Same rules as setCreateWebViewImpl: null notifies the old User's binders, and a non-null
     * value merges into the existing User in place.
     */
    protected void setFromUserImpl(User fromUser)
    {
        if(fromUser == null){
            if(this.fromUser != null) {
                this.fromUser._subject.onNext(null);
            }
            this.fromUser = null;
        }
        else{
            if (this.fromUser != null) {
                this.fromUser.updateFrom(fromUser);
            } else {
                this.fromUser = fromUser;
            }
        }
        notifyPropertyChanged(BR.fromUser);
    }
    
    
    public void setThumbnail(String thumbnail)
    {
        setThumbnailImpl(thumbnail);
        triggerSubscription();
    }
    
    protected void setThumbnailImpl(String thumbnail)
    {
        this.thumbnail = thumbnail;
        notifyPropertyChanged(BR.thumbnail);
    }
    
    
    public void setItem(Item item)
    {
        setItemImpl(item);
        triggerSubscription();
    }
    
    /**
     * Same rules again for Item: null notifies the old Item's binders, a present Item is updated
     * in place, and otherwise the argument is stored.
     */
    protected void setItemImpl(Item item)
    {
        if(item == null){
            if(this.item != null) {
                this.item._subject.onNext(null);
            }
            this.item = null;
        }
        else{
            if (this.item != null) {
                this.item.updateFrom(item);
            } else {
                this.item = item;
            }
        }
        notifyPropertyChanged(BR.item);
    }
    
    
    /**
     * Sends this instance to every registered binder and becomes the value replayed to later
     * subscribers.
     */
    void triggerSubscription()
    {
        _subject.onNext(this);
    }
    
    /**
     * Works from valueObj.clone(), so the values applied come from that clone rather than from
     * valueObj's own fields; a null argument throws NullPointerException. Null fields in the
     * source clear the matching fields here, including the null notification for the nested
     * models.
     */
    public void updateFrom(Message valueObj)
    {
        Message value = valueObj.clone();
        
        setActionTypeImpl(value.actionType);
        
        setParameterIdImpl(value.parameterId);
        
        setAuthKeyImpl(value.authKey);
        
        setCreateWebViewImpl(value.createWebView);
        
        setNoticeIdImpl(value.noticeId);
        
        setTypeImpl(value.type);
        
        setTitleImpl(value.title);
        
        setContentImpl(value.content);
        
        setCreateTimeImpl(value.createTime);
        
        setDisplayTimeImpl(value.displayTime);
        
        setReadImpl(value.read);
        
        setFromUserImpl(value.fromUser);
        
        setThumbnailImpl(value.thumbnail);
        
        setItemImpl(value.item);
        
        // Each Impl above has already raised its own binding change; this single emission gives
        // binders one update for the whole merge instead of one per field.
        triggerSubscription();
        
    }
}
