/*
 * Holds one comment record and keeps it in sync with JSON, Java serialization and RxJava
 * listeners. The JSON constructor checks for the required keys and builds nested User and Image
 * models, and getJsonMap turns the record back into plain maps. Every public setter and updateFrom
 * pushes the whole object through a BehaviorSubject, so binders registered with
 * registerUpdateBinder see each change. Cloning copies field by field through cloneField. Custom
 * readObject and writeObject store the fields in one fixed order, which both methods must keep.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;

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

/**
 * Every public mutation goes through a protected ...Impl method and then triggerSubscription, so
 * subclasses can change how a field is stored without changing when listeners fire.
 */
public class Comment extends APIModelBase<Comment> implements Serializable, Cloneable {
    /**
     * Not written by writeObject; readObject creates a new one, so a deserialized Comment starts
     * with no subscribers. A BehaviorSubject replays its latest item to each new subscriber, so
     * binders registered after a change still get the current state.
     */
    BehaviorSubject<Comment> _subject = BehaviorSubject.create();
    protected Long commentId;
    
    protected User user;
    
    protected User toUser;
    
    protected Long itemId;
    
    /**
     * The JSON form is whole seconds, so any milliseconds set here are dropped by getJsonMap.
     */
    protected Date createTime;
    
    protected String displayTime;
    
    protected String content;
    
    protected String toContent;
    
    protected List<Image> images;

    public Comment() {
    }

    /**
     * comment_id, user, item_id, create_time and content are required, and a missing one throws
     * ParameterCheckFailException. to_user, display_time, to_content and images become null when
     * absent. A key that is present but holds the wrong type fails inside org.json or in a cast,
     * not with ParameterCheckFailException.
     */
    public Comment(JSONObject json) throws Exception {
        super();
        {
            String key = "comment_id";
            if(!json.has(key)) {
                throw new ParameterCheckFailException("commentId is missing in model Comment");
            }
            commentId = json.getLong(key);
        }
        {
            String key = "user";
            if(!json.has(key)) {
                throw new ParameterCheckFailException("user is missing in model Comment");
            }
            // Only an empty array is turned into an object; a non-empty array or a scalar still
            // reaches the cast below and throws ClassCastException.
            Object object = json.get(key);
            // an empty array stands for an empty object
            if(object instanceof JSONArray) {
                if(((JSONArray) object).length() == 0) {
                    object = new JSONObject();
                }
            }
            user = new User((JSONObject) object);
        }
        {
            String key = "to_user";
            if(json.has(key)) {
                Object object = json.get(key);
                if(object instanceof JSONArray) {
                    if(((JSONArray) object).length() == 0) {
                        object = new JSONObject();
                    }
                }
                // to_user gets the same empty-array handling as user, but only when the key is
                // present.
                toUser = new User((JSONObject) object);
            }
            else {
                toUser = null;
            }
        }
        {
            String key = "item_id";
            if(!json.has(key)) {
                throw new ParameterCheckFailException("itemId is missing in model Comment");
            }
            itemId = json.getLong(key);
        }
        {
            String key = "create_time";
            if(!json.has(key)) {
                throw new ParameterCheckFailException("createTime is missing in model Comment");
            }
            // seconds in json, milliseconds in Date
            createTime = new Date(json.getLong(key) * 1000);
        }
        {
            String key = "display_time";
            if(json.has(key)) {
                displayTime = json.getString(key);
            }
            else {
                displayTime = null;
            }
        }
        {
            String key = "content";
            if(!json.has(key)) {
                throw new ParameterCheckFailException("content is missing in model Comment");
            }
            content = json.getString(key);
        }
        {
            String key = "to_content";
            if(json.has(key)) {
                toContent = json.getString(key);
            }
            else {
                toContent = null;
            }
        }
        {
            String key = "images";
            if(json.has(key)) {
                // A present but empty array gives an empty list, not null, so getJsonMap later
                // writes it back as an empty array.
                JSONArray jsonArray = json.getJSONArray(key);
                {
                    List<Image> list = new ArrayList<>();
                    for(int i = 0;i< jsonArray.length();i++) {
                        Object object = jsonArray.get(i);
                        // Elements get the same rule as user: an empty array inside images becomes
                        // an empty Image object, and anything else must already be a JSONObject.
                        if(object instanceof JSONArray) {
                            if(((JSONArray) object).length() == 0) {
                                object = new JSONObject();
                            }
                        }
                        Image image = new Image((JSONObject) object);
                        list.add(image);
                    }
                    images = list;
                }
            }
            else {
                images = null;
            }
        }
        // Fires once after all fields are set, so the subject holds this Comment as its latest
        // value before any binder can subscribe.
        triggerSubscription();
    }

    /**
     * Maps the JSON key of each list field to its element class. images is the only list field
     * here.
     */
    public static Map<String, Class> getComponentTypes() {
        Map<String, Class> values = new HashMap<>();
        values.put("images", Image.class);
        return values;
    }

    /**
     * Converts each Comment with getJsonMap(false), so null fields are left out. The list and its
     * elements must be non-null, or the loop throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<Comment> values) {
        List<Map> jsonArray = new ArrayList<>();
        for(Comment value : values) {
            jsonArray.add(value.getJsonMap());
        }
        return jsonArray;
    }

    /**
     * Reads values in exactly the order writeObject writes them: _created_at, commentId, user,
     * toUser, itemId, createTime, displayTime, content, toContent, images. Reordering either
     * method shifts every later field into the wrong cast.
     */
    private void readObject(ObjectInputStream input)  throws IOException, ClassNotFoundException {
        _subject = BehaviorSubject.create();
        _created_at = (Date) input.readObject();
        commentId = (Long) input.readObject();
        user = (User) input.readObject();
        // If the stream holds primitive data instead of an object here, OptionalDataException is
        // caught and this optional field is set to null. The required fields above and below have
        // no such fallback.
        try {
            toUser = (User) input.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            toUser = null;
        }
        itemId = (Long) input.readObject();
        createTime = (Date) input.readObject();
        try {
            displayTime = (String) input.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            displayTime = null;
        }
        content = (String) input.readObject();
        try {
            toContent = (String) input.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            toContent = null;
        }
        // The cast is unchecked; the element type of the stored list is not checked at this point.
        try {
            images = (List<Image>) input.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            images = null;
        }
    }

    /**
     * Writes null fields as null objects, so every slot is always present and the reading order in
     * readObject stays valid.
     */
    private void writeObject(ObjectOutputStream output)  throws IOException {
        output.writeObject(_created_at);
        output.writeObject(commentId);
        output.writeObject(user);
        output.writeObject(toUser);
        output.writeObject(itemId);
        output.writeObject(createTime);
        output.writeObject(displayTime);
        output.writeObject(content);
        output.writeObject(toContent);
        output.writeObject(images);
    }

    /**
     * The copy is built with the no-arg constructor, so it has its own fresh subject and none of
     * this object's subscribers.
     */
    public Comment clone() {
        Comment copy = new Comment();
        cloneTo(copy);
        return copy;
    }

    /**
     * super.cloneTo runs first so the base-class fields are copied before this class's fields.
     * Each non-null field goes through cloneField, and null stays null.
     */
    @SuppressWarnings("unchecked")
    protected final void cloneTo(Object copy) {
        Comment object = (Comment) copy;
        super.cloneTo(object);
        object.commentId = commentId != null? cloneField(commentId) : null;
        object.user = user != null? cloneField(user) : null;
        object.toUser = toUser != null? cloneField(toUser) : null;
        object.itemId = itemId != null? cloneField(itemId) : null;
        object.createTime = createTime != null? cloneField(createTime) : null;
        object.displayTime = displayTime != null? cloneField(displayTime) : null;
        object.content = content != null? cloneField(content) : null;
        object.toContent = toContent != null? cloneField(toContent) : null;
        // images is rebuilt as a new ArrayList, so adding to or removing from the copy's list does
        // not change this one. Each element is passed through cloneField.
        if(images == null) {
            object.images = null;
        }
        else {
            object.images = new ArrayList<>();
            for(Image element : images) {
                object.images.add(cloneField(element));
            }
        }
    }

    /**
     * Compares the nine data fields only; _created_at and the subject are ignored. Two null fields
     * count as equal.
     */
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof Comment)) {
            return false;
        }
        Comment o = (Comment) obj;

        {
            // Each block below follows the same pattern: this null and other non-null is unequal,
            // and this non-null uses the field's own equals. Both null falls through as equal.
            if (this.commentId == null && o.commentId != null) {
                return false;
            }
            if (this.commentId != null && !this.commentId.equals(o.commentId)) {
                return false;
            }
        }

        {
            if (this.user == null && o.user != null) {
                return false;
            }
            if (this.user != null && !this.user.equals(o.user)) {
                return false;
            }
        }

        {
            if (this.toUser == null && o.toUser != null) {
                return false;
            }
            if (this.toUser != null && !this.toUser.equals(o.toUser)) {
                return false;
            }
        }

        {
            if (this.itemId == null && o.itemId != null) {
                return false;
            }
            if (this.itemId != null && !this.itemId.equals(o.itemId)) {
                return false;
            }
        }

        {
            if (this.createTime == null && o.createTime != null) {
                return false;
            }
            if (this.createTime != null && !this.createTime.equals(o.createTime)) {
                return false;
            }
        }

        {
            if (this.displayTime == null && o.displayTime != null) {
                return false;
            }
            if (this.displayTime != null && !this.displayTime.equals(o.displayTime)) {
                return false;
            }
        }

        {
            if (this.content == null && o.content != null) {
                return false;
            }
            if (this.content != null && !this.content.equals(o.content)) {
                return false;
            }
        }

        {
            if (this.toContent == null && o.toContent != null) {
                return false;
            }
            if (this.toContent != null && !this.toContent.equals(o.toContent)) {
                return false;
            }
        }

        {
            if (this.images == null && o.images != null) {
                return false;
            }
            // List.equals compares elements in order with Image.equals, so the same images in a
            // different order are unequal.
            if (this.images != null && !this.images.equals(o.images)) {
                return false;
            }
        }
        return true;
    }

    
    public Long getCommentId() {
    
        return commentId;
    
    }
    
    public String getContent() {
    
        return content;
    
    }
    
    public Date getCreateTime() {
    
        return createTime;
    
    }
    
    public String getDisplayTime() {
    
        return displayTime;
    
    }
    
    public List<Image> getImages() {
    
        return images;
    
    }
    
    public Long getItemId() {
    
        return itemId;
    
    }
    
    /**
     * Leaves out null fields entirely.
     */
    public Map getJsonMap() {
        return getJsonMap(false);
    }

    /**
     * When ignore_null_fields is true, each null field is written as an explicit key with a null
     * value; when false, the key is left out. Nested user, to_user and images are converted with
     * their own getJsonMap methods.
     */
    public Map getJsonMap(boolean ignore_null_fields) {
        Map json = new HashMap<>();
        if(commentId != null) {
            json.put("comment_id", commentId);
        }
        else if(ignore_null_fields) {
            json.put("comment_id", null);
        }
        if(user != null) {
            json.put("user", user.getJsonMap());
        }
        else if(ignore_null_fields) {
            json.put("user", null);
        }
        if(toUser != null) {
            json.put("to_user", toUser.getJsonMap());
        }
        else if(ignore_null_fields) {
            json.put("to_user", null);
        }
        if(itemId != null) {
            json.put("item_id", itemId);
        }
        else if(ignore_null_fields) {
            json.put("item_id", null);
        }
        if(createTime != null) {
            // Integer division back to seconds, matching the constructor's * 1000. For example,
            // 1500000000999 ms becomes 1500000000.
            json.put("create_time", createTime.getTime() / 1000);
        }
        else if(ignore_null_fields) {
            json.put("create_time", null);
        }
        if(displayTime != null) {
            json.put("display_time", displayTime);
        }
        else if(ignore_null_fields) {
            json.put("display_time", null);
        }
        if(content != null) {
            json.put("content", content);
        }
        else if(ignore_null_fields) {
            json.put("content", null);
        }
        if(toContent != null) {
            json.put("to_content", toContent);
        }
        else if(ignore_null_fields) {
            json.put("to_content", null);
        }
        if(images != null) {
            // Converts the image list with Image.getJsonArrayMap, the list helper for Image.
            json.put("images", Image.getJsonArrayMap(images));
        }
        else if(ignore_null_fields) {
            json.put("images", null);
        }
        return json;
    }

    
    public String getToContent() {
    
        return toContent;
    
    }
    
    public User getToUser() {
    
        return toUser;
    
    }
    
    public User getUser() {
    
        return user;
    
    }
    
    /**
     * Errors and completion are ignored; only onNext reaches the binder. Keep the returned
     * Subscription and unsubscribe it to stop updates.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Comment> updateBinder) {
        return _subject.subscribe(new Subscriber<Comment>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Comment object) {
                updateBinder.bind(object);
            }
        });
    }

    /**
     * Subscribes first, then optionally binds this object right away.
     */
    public Subscription registerUpdateBinder(final ModelUpdateBinder<Comment> updateBinder, boolean userReference) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        // If the subject already holds a value, the BehaviorSubject replay has already called bind
        // once, so userReference true makes the binder run twice. A Comment made with the no-arg
        // constructor and never set has no value to replay.
        if(userReference) {
            updateBinder.bind(this);
        }
        return subscription;
    }

    public void setCommentId(Long commentId) {
        setCommentIdImpl(commentId);
        triggerSubscription();
    }
    
    protected void setCommentIdImpl(Long commentId) {
        this.commentId = commentId;
    }
    
    public void setContent(String content) {
        setContentImpl(content);
        triggerSubscription();
    }
    
    protected void setContentImpl(String content) {
        this.content = content;
    }
    
    public void setCreateTime(Date createTime) {
        setCreateTimeImpl(createTime);
        triggerSubscription();
    }
    
    protected void setCreateTimeImpl(Date createTime) {
        this.createTime = createTime;
    }
    
    public void setDisplayTime(String displayTime) {
        setDisplayTimeImpl(displayTime);
        triggerSubscription();
    }
    
    protected void setDisplayTimeImpl(String displayTime) {
        this.displayTime = displayTime;
    }
    
    public void setImages(List<Image> images) {
        setImagesImpl(images);
        triggerSubscription();
    }
    
    protected void setImagesImpl(List<Image> images) {
        this.images = images;
    }
    
    public void setItemId(Long itemId) {
        setItemIdImpl(itemId);
        triggerSubscription();
    }
    
    protected void setItemIdImpl(Long itemId) {
        this.itemId = itemId;
    }
    
    public void setToContent(String toContent) {
        setToContentImpl(toContent);
        triggerSubscription();
    }
    
    protected void setToContentImpl(String toContent) {
        this.toContent = toContent;
    }
    
    public void setToUser(User toUser) {
        setToUserImpl(toUser);
        triggerSubscription();
    }
    
    /**
     * Follows the same rules as setUserImpl below.
     */
    protected void setToUserImpl(User toUser) {
        // Before dropping the old User, sends null to its subject so binders watching that User
        // are told it was cleared.
        if(toUser == null) {
            if(this.toUser != null) {
                this.toUser._subject.onNext(null);
            }
            this.toUser = null;
        }
        else {
            // A non-null value is merged into the User already held, not swapped in. Binders
            // subscribed to that existing User instance stay attached, and the argument object
            // itself is not stored.
            if(this.toUser != null) {
                this.toUser.updateFrom(toUser);
            }
            else {
                this.toUser = toUser;
            }
        }
    }
    
    public void setUser(User user) {
        setUserImpl(user);
        triggerSubscription();
    }
    
    /**
     * For example, with a User A already held, setUserImpl(B) calls A.updateFrom(B) and keeps A.
     * setUserImpl(null) sends null to A's subject and drops A. With no User held, B is stored
     * directly.
     */
    protected void setUserImpl(User user) {
        if(user == null) {
            if(this.user != null) {
                this.user._subject.onNext(null);
            }
            this.user = null;
        }
        else {
            if(this.user != null) {
                this.user.updateFrom(user);
            }
            else {
                this.user = user;
            }
        }
    }
    /**
     * Emits this instance itself, not a copy, so binders see later changes to the same object.
     */
    void triggerSubscription() {
        _subject.onNext(this);
    }


    /**
     * source must be non-null, because clone is called on it.
     */
    public void updateFrom(Comment source) {
        // Cloning first means this object never shares mutable members such as the images list or
        // a newly stored User with source.
        Comment copy = source.clone();
        // Uses the Impl setters so no event fires per field. User and toUser are merged into the
        // instances already held, as setUserImpl describes.
        setCommentIdImpl(copy.commentId);
        setUserImpl(copy.user);
        setToUserImpl(copy.toUser);
        setItemIdImpl(copy.itemId);
        setCreateTimeImpl(copy.createTime);
        setDisplayTimeImpl(copy.displayTime);
        setContentImpl(copy.content);
        setToContentImpl(copy.toContent);
        setImagesImpl(copy.images);
        // One notification for the whole update, after every field has its new value.
        triggerSubscription();
    }

}
