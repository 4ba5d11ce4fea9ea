/*
 * Holds one suggestion record: an optional user, an item id, a flower name, a count, an optional
 * vote flag and an optional list of nested suggestions. The JSON constructor requires item_id,
 * flower_name and num, and leaves the other fields null when their keys are absent. Each public
 * setter changes a field, fires a data-binding property notification, and then pushes this object
 * into a BehaviorSubject, so every registered ModelUpdateBinder receives the latest state.
 * writeObject and readObject handle the fields in one fixed order, and getJsonMap turns the fields
 * back into a map.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ItemSuggestion extends APIModelBase<ItemSuggestion> implements java.io.Serializable,Cloneable {
	/**
	 * BehaviorSubject replays the last emitted value to each new subscriber. writeObject does not
	 * save it, so readObject has to create a new one.
	 */
	BehaviorSubject<ItemSuggestion> _subject = BehaviorSubject.create();
	protected User	user;
	protected Long	itemId;
	protected String	flowerName;
	protected Integer	num;
	protected Boolean	voted;
	protected List<UserFlowerNameSuggestion>	userFlowerNameSuggestions;

	public ItemSuggestion() {
		super();
	}
	public ItemSuggestion( JSONObject json ) throws Exception {

		super();

		JSONObject object = null;
		if(json.has("user")) {
			Object obj = json.get("user");
			// A value that is an empty JSON array is read as an empty object. Any other value that
			// is not a JSONObject makes the cast throw ClassCastException.
			object = obj instanceof JSONArray && ((JSONArray) obj).length() == 0 ? new JSONObject() : (JSONObject) obj;
			user = new User(object);
		} else {
			user = null;
		}

		// The required keys are checked in order, so JSON missing both item_id and num reports
		// itemId first.
		if(!json.has("item_id")) {
			throw new ParameterCheckFailException("itemId is missing in model ItemSuggestion");
		}
		itemId = json.getLong("item_id");

		if(!json.has("flower_name")) {
			throw new ParameterCheckFailException("flowerName is missing in model ItemSuggestion");
		}
		flowerName = json.getString("flower_name");

		if(!json.has("num")) {
			throw new ParameterCheckFailException("num is missing in model ItemSuggestion");
		}
		num = json.getInt("num");

		if(json.has("voted")) {
			voted = parseBoolean(json, "voted");
		} else {
			voted = null;
		}

		// An absent key leaves the list null, not empty. equals and getJsonMap treat null
		// differently from an empty list.
		if(json.has("user_flower_name_suggestions")) {
			JSONArray array = json.getJSONArray("user_flower_name_suggestions");
			userFlowerNameSuggestions = new ArrayList<>();
			for(int i=0;i<array.length();i++) {
				Object obj = array.get(i);
				object = obj instanceof JSONArray && ((JSONArray) obj).length() == 0 ? new JSONObject() : (JSONObject) obj;
				UserFlowerNameSuggestion item = new UserFlowerNameSuggestion(object);
				userFlowerNameSuggestions.add(item);
			}
		} else {
			userFlowerNameSuggestions = null;
		}
		// No subscriber can exist yet, so this emission only sets the subject's latest value,
		// which the first registerUpdateBinder call then receives.
		triggerSubscription();
	}
	/**
	 * Maps the one list-valued field name to its element class.
	 */
	public static Map<String,Class> getComponentTypes() {
		Map<String,Class> map = new HashMap<>();
		map.put("userFlowerNameSuggestions",UserFlowerNameSuggestion.class);
		return map;
	}

	/**
	 * Each element is converted with getJsonMap(false), so its null fields are left out of its
	 * map.
	 */
	public static List<Map> getJsonArrayMap(List<ItemSuggestion> items) {
		List<Map> array = new ArrayList<>();
		for(ItemSuggestion item: items) {
			array.add(item.getJsonMap());
		}
		return array;
	}
	/**
	 * The reads must match writeObject's order exactly. For user, voted and the list, an
	 * OptionalDataException (primitive data or the end of custom data at that point) is caught and
	 * the field becomes null. The other fields have no such fallback.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Field initializers do not run when a Serializable object is deserialized, so without
		// this line _subject would be null and setters would throw.
		_subject = BehaviorSubject.create();
		_created_at = (java.util.Date)in.readObject();
		try{
			user = (User)in.readObject();
		} catch (java.io.OptionalDataException e) {
			e.printStackTrace();
			user = null;
		}
		itemId = (Long)in.readObject();
		flowerName = (String)in.readObject();
		num = (Integer)in.readObject();
		try{
			voted = (Boolean)in.readObject();
		} catch (java.io.OptionalDataException e) {
			e.printStackTrace();
			voted = null;
		}
		try{
			userFlowerNameSuggestions = (List<UserFlowerNameSuggestion>)in.readObject();
		} catch (java.io.OptionalDataException e) {
			e.printStackTrace();
			userFlowerNameSuggestions = null;
		}
	}
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);
		out.writeObject(user);
		out.writeObject(itemId);
		out.writeObject(flowerName);
		out.writeObject(num);
		out.writeObject(voted);
		out.writeObject(userFlowerNameSuggestions);
	}
	@Override
	public ItemSuggestion clone() {

		// Built through the no-arg constructor, so the copy has its own empty subject and none of
		// this object's subscribers.
		ItemSuggestion other = new ItemSuggestion();
		cloneTo(other);
		return other;
	}

	@Override
	final protected void cloneTo(Object other) {
		ItemSuggestion target = (ItemSuggestion) other;
		super.cloneTo(target);
		target.user = user==null ? null:cloneField(user);
		target.itemId = itemId==null ? null:cloneField(itemId);
		target.flowerName = flowerName==null ? null:cloneField(flowerName);
		target.num = num==null ? null:cloneField(num);
		target.voted = voted==null ? null:cloneField(voted);
		if(userFlowerNameSuggestions == null) target.userFlowerNameSuggestions = null;
		else {
			// A new ArrayList is built, so adding or removing elements on the clone leaves the
			// original list unchanged.
			target.userFlowerNameSuggestions = new ArrayList<>();
			for(UserFlowerNameSuggestion item: userFlowerNameSuggestions) {
				target.userFlowerNameSuggestions.add(cloneField(item));
			}
		}
	}

	/**
	 * Compares only the six data fields. _created_at and the subject play no part.
	 */
	@Override
	public boolean equals(Object other) {
		if(other == null) return false;

		if (!(other instanceof ItemSuggestion)) return false;

		ItemSuggestion another = (ItemSuggestion) other;
		if((user == null) && (another.user!=null)) return false;
		if((user != null) && (!user.equals(another.user))) return false;

		if((itemId == null) && (another.itemId!=null)) return false;
		if((itemId != null) && (!itemId.equals(another.itemId))) return false;

		if((flowerName == null) && (another.flowerName!=null)) return false;
		if((flowerName != null) && (!flowerName.equals(another.flowerName))) return false;

		if((num == null) && (another.num!=null)) return false;
		if((num != null) && (!num.equals(another.num))) return false;

		if((voted == null) && (another.voted!=null)) return false;
		if((voted != null) && (!voted.equals(another.voted))) return false;

		if((userFlowerNameSuggestions == null) && (another.userFlowerNameSuggestions!=null)) return false;
		// List.equals depends on order: the same suggestions in a different order are not equal.
		if((userFlowerNameSuggestions != null) && (!userFlowerNameSuggestions.equals(another.userFlowerNameSuggestions))) return false;

		return true;
	}

	@Bindable
	public String getFlowerName() {
		return flowerName;
	}

	@Bindable
	public Long getItemId() {
		return itemId;
	}

	@Override
	public Map getJsonMap() { return getJsonMap(false); }

	/**
	 * When jsonMap is true, null fields become explicit null entries; when it is false, they are
	 * left out. For example, with voted null, false gives no "voted" key and true gives "voted":
	 * null.
	 */
	public Map getJsonMap(boolean jsonMap) {
		Map map = new HashMap<>();
		if(user!= null) {
			map.put("user",user.getJsonMap());
		} else if(jsonMap) {
			map.put("user",null);
		}
		if(itemId!= null) {
			map.put("item_id",itemId);
		} else if(jsonMap) {
			map.put("item_id",null);
		}
		if(flowerName!= null) {
			map.put("flower_name",flowerName);
		} else if(jsonMap) {
			map.put("flower_name",null);
		}
		if(num!= null) {
			map.put("num",num);
		} else if(jsonMap) {
			map.put("num",null);
		}
		if(voted!= null) {
			// voted is written as the integer 1 or 0, not as a JSON boolean.
			map.put("voted",voted?1:0);
		} else if(jsonMap) {
			map.put("voted",null);
		}
		if(userFlowerNameSuggestions!= null) {
			List<Map> userFlowerNameSuggestionsJson = UserFlowerNameSuggestion.getJsonArrayMap(userFlowerNameSuggestions);
			map.put("user_flower_name_suggestions",userFlowerNameSuggestionsJson);
		} else if(jsonMap) {
			map.put("user_flower_name_suggestions",null);
		}
		return map;
	}

	@Bindable
	public Integer getNum() {
		return num;
	}

	@Bindable
	public User getUser() {
		return user;
	}

	@Bindable
	public List<UserFlowerNameSuggestion> getUserFlowerNameSuggestions() {
		return userFlowerNameSuggestions;
	}

	@Bindable
	public Boolean getVoted() {
		return voted;
	}

	/**
	 * Can return null, so unboxing the result into a boolean throws NullPointerException.
	 */
	public Boolean isVoted() {return getVoted();}

	/**
	 * onError and onCompleted do nothing. Every value the subject emits is passed to bind. If the
	 * subject already holds a value, bind runs at once with it.
	 */
	public Subscription registerUpdateBinder(final ModelUpdateBinder<ItemSuggestion> modelUpdateBinder) {
		return _subject.subscribe( new Subscriber<ItemSuggestion>(){
		@Override
		public void onCompleted(){
		}

		@Override
		public void onError(Throwable e){
		}

		@Override
		public void onNext(ItemSuggestion arg){
			modelUpdateBinder.bind(arg);
		}
	});
	}

	/**
	 * With init true, bind runs again with this after subscribing. Since subscribing may already
	 * have replayed the latest value, the binder can be called twice in a row.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<ItemSuggestion> modelUpdateBinder,boolean init) {
		final Subscription binder = registerUpdateBinder(modelUpdateBinder);
		if(init) modelUpdateBinder.bind(this);
		return binder;
	}

	/**
	 * The Impl method only sets the field and notifies data binding. The emission to binders
	 * happens here, so updateFrom can call the Impl methods and emit just once.
	 */
	public void setFlowerName(String value) {
		setFlowerNameImpl(value);
		triggerSubscription();
	}

	protected void setFlowerNameImpl(String value) {
		this.flowerName = value;
		notifyPropertyChanged(BR.flowerName);

	}

	public void setItemId(Long value) {
		setItemIdImpl(value);
		triggerSubscription();
	}

	protected void setItemIdImpl(Long value) {
		this.itemId = value;
		notifyPropertyChanged(BR.itemId);

	}

	public void setNum(Integer value) {
		setNumImpl(value);
		triggerSubscription();
	}

	protected void setNumImpl(Integer value) {
		this.num = value;
		notifyPropertyChanged(BR.num);

	}

	public void setUser(User value) {
		setUserImpl(value);
		triggerSubscription();
	}

	public void setUserFlowerNameSuggestions(List<UserFlowerNameSuggestion> value) {
		setUserFlowerNameSuggestionsImpl(value);
		triggerSubscription();
	}

	protected void setUserFlowerNameSuggestionsImpl(List<UserFlowerNameSuggestion> value) {
		this.userFlowerNameSuggestions = value;
		notifyPropertyChanged(BR.userFlowerNameSuggestions);

	}

	/**
	 * Keeps the existing User instance when there is one. A non-null value is merged into it with
	 * updateFrom, so code holding the old reference sees the new values. Setting null first emits
	 * null on the old user's subject, then drops the reference.
	 */
	protected void setUserImpl(User value) {
		if (value == null) {
			if (this.user != null) {
				this.user._subject.onNext(null);
			}
			this.user = null;
		} else if (this.user != null){
			this.user.updateFrom(value);
		} else {
			this.user = value;
		}
		notifyPropertyChanged(BR.user);
	}

	public void setVoted(Boolean value) {
		setVotedImpl(value);
		triggerSubscription();
	}

	protected void setVotedImpl(Boolean value) {
		this.voted = value;
		notifyPropertyChanged(BR.voted);

	}
	void triggerSubscription(){
		_subject.onNext(this);
	}

	public void updateFrom(ItemSuggestion other) {
		// other is cloned first, so this object never shares its User or list with other. The user
		// still goes through setUserImpl and may be merged into the current User. Data binding is
		// notified once per field, but binders receive only the single emission at the end.
		ItemSuggestion copy = other.clone();
		setUserImpl(copy.user);
		setItemIdImpl(copy.itemId);
		setFlowerNameImpl(copy.flowerName);
		setNumImpl(copy.num);
		setVotedImpl(copy.voted);
		setUserFlowerNameSuggestionsImpl(copy.userFlowerNameSuggestions);
		triggerSubscription();
	}
}
