/*
 * Holds one plant record parsed from a JSON object: an id, a Latin name, three string lists and a
 * nested FlowerImage. The JSON constructor reads snake_case keys into the fields, getJsonMap turns
 * them back into a map with the same keys, and writeObject/readObject stream them in one fixed
 * order. Each public setter stores the value, reports a data-binding property change, then pushes
 * this object through a BehaviorSubject to every binder registered via registerUpdateBinder.
 * updateFrom and clone copy fields through cloneTo, which gives the receiving object list objects
 * of its own.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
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

public class ConfusionPlantInfo extends APIModelBase<ConfusionPlantInfo> implements Serializable,Cloneable {
	public ConfusionPlantInfo(){}

	/**
	 * Every key is optional, and a missing key leaves its field null rather than failing. Once all
	 * fields are set, a single triggerSubscription emits the finished object, so a binder
	 * registered later receives it at once from the BehaviorSubject.
	 */
	public ConfusionPlantInfo(JSONObject jsonObj) throws Exception {
		// uid
		if(jsonObj.has("uid")) {

			uid = (java.lang.String) jsonObj.getString("uid");

		}

		else {
			uid = null;
		}
		// nameLatin
		if(jsonObj.has("name_latin")) {

			nameLatin = (java.lang.String) jsonObj.getString("name_latin");

		}

		else {
			nameLatin = null;
		}
		// commonNames
		if(jsonObj.has("common_names")) {
			// The list is rebuilt item by item with getString, so a present but empty array yields
			// an empty list rather than null; for example ["a","b"] gives a two-item list in the
			// same order.
			JSONArray commonNames_array_value = jsonObj.getJSONArray("common_names");
			commonNames = new ArrayList<>();
			for(int i=0;i<commonNames_array_value.length();i++) {

				java.lang.String commonNames_item = (java.lang.String)commonNames_array_value.getString(i);
				commonNames.add(commonNames_item);
			}


		}

		else {
			commonNames = null;
		}
		// genusNames
		if(jsonObj.has("genus_names")) {
			JSONArray genusNames_array_value = jsonObj.getJSONArray("genus_names");
			genusNames = new ArrayList<>();
			for(int i=0;i<genusNames_array_value.length();i++) {

				java.lang.String genusNames_item = (java.lang.String)genusNames_array_value.getString(i);
				genusNames.add(genusNames_item);
			}


		}

		else {
			genusNames = null;
		}
		// familyNames
		if(jsonObj.has("family_names")) {
			JSONArray familyNames_array_value = jsonObj.getJSONArray("family_names");
			familyNames = new ArrayList<>();
			for(int i=0;i<familyNames_array_value.length();i++) {

				java.lang.String familyNames_item = (java.lang.String)familyNames_array_value.getString(i);
				familyNames.add(familyNames_item);
			}


		}

		else {
			familyNames = null;
		}
		// mainImage
		if(jsonObj.has("main_image")) {
			// An empty JSON array is accepted as an empty image object, so "main_image": [] builds
			// a FlowerImage from {}; any other non-object value fails the cast with a
			// ClassCastException.
			Object mainImage_value = jsonObj.get("main_image");
			if (mainImage_value instanceof JSONArray && ((JSONArray)mainImage_value).length() == 0)
				mainImage_value = new JSONObject();
			mainImage = new FlowerImage((JSONObject)mainImage_value);

		}

		else {
			mainImage = null;
		}
		triggerSubscription();
	}


	/**
	 * Maps Java field names, not JSON keys, to the element class of each list field; mainImage is
	 * absent because it is not a list.
	 */
	public static Map<String,Class> getComponentTypes() {
		Map<String,Class> componentTypes = new HashMap<String,Class>();
		componentTypes.put("commonNames",java.lang.String.class);
		componentTypes.put("genusNames",java.lang.String.class);
		componentTypes.put("familyNames",java.lang.String.class);
		return componentTypes;
	}

	/**
	 * Holds the latest emitted value. readObject recreates it because Java deserialization does
	 * not run this initializer.
	 */
	BehaviorSubject<ConfusionPlantInfo> _subject = BehaviorSubject.create();

	/**
	 * modelList must not be null; each element goes through the non-strict getJsonMap, so its null
	 * fields are left out.
	 */
	public static List<Map> getJsonArrayMap(List<ConfusionPlantInfo> modelList){
		List<Map> result=new ArrayList<>();
		for (ConfusionPlantInfo item :  modelList ){
			result.add(item.getJsonMap());
		}
		return result;
	}

	public Map getJsonMap(){
		return getJsonMap(false);
	}

	/**
	 * With strictMode false a null field is left out of the map; with strictMode true its key is
	 * present with a null value. Lists go in as the field's own list object, while mainImage is
	 * nested as its own map.
	 */
	public Map getJsonMap(boolean strictMode){
		Map<String,Object> result = new HashMap<>();

		if(null!=uid) {
		result.put("uid",uid);}
		else if(strictMode){
			result.put("uid",null);
		}
		if(null!=nameLatin) {
		result.put("name_latin",nameLatin);}
		else if(strictMode){
			result.put("name_latin",null);
		}
		if(null!=commonNames) {
		result.put("common_names",commonNames);}
		else if(strictMode){
			result.put("common_names",null);
		}
		if(null!=genusNames) {
		result.put("genus_names",genusNames);}
		else if(strictMode){
			result.put("genus_names",null);
		}
		if(null!=familyNames) {
		result.put("family_names",familyNames);}
		else if(strictMode){
			result.put("family_names",null);
		}
		if(null!=mainImage) {
		result.put("main_image",mainImage.getJsonMap());}
		else if(strictMode){
			result.put("main_image",null);
		}
		return result;
	}

	/**
	 * Reads values in exactly the order writeObject wrote them; changing one order without the
	 * other misaligns every later field. A field hit by OptionalDataException becomes null and
	 * reading continues. Nothing is emitted here, so the new subject holds no value until a setter
	 * or updateFrom runs.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();
		try  {
			uid =(java.lang.String) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			uid = null;
		}
		try  {
			nameLatin =(java.lang.String) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			nameLatin = null;
		}
		try  {
			commonNames =(List<java.lang.String>) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			commonNames = null;
		}
		try  {
			genusNames =(List<java.lang.String>) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			genusNames = null;
		}
		try  {
			familyNames =(List<java.lang.String>) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			familyNames = null;
		}
		try  {
			mainImage =(com.mirivex.generatedAPI.api.model.FlowerImage) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			mainImage = null;
		}
	}

	/**
	 * Writes only _created_at and the six fields, not the subject; readObject must mirror this
	 * order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);
		out.writeObject(uid);
		out.writeObject(nameLatin);
		out.writeObject(commonNames);
		out.writeObject(genusNames);
		out.writeObject(familyNames);
		out.writeObject(mainImage);
	}

	/**
	 * Built with the no-arg constructor, so the copy has its own subject holding no value, and
	 * binders on this object do not see it.
	 */
	public ConfusionPlantInfo clone(){
		ConfusionPlantInfo result=new ConfusionPlantInfo();
		cloneTo(result);
		return result;
	}

	/**
	 * Runs the base implementation first, then copies each field. List fields get a new ArrayList,
	 * so later changes to one object's list do not show in the other's.
	 */
	@Override
	final protected void cloneTo(Object cloneObj){
		super.cloneTo(cloneObj);
		ConfusionPlantInfo cloneResult=(ConfusionPlantInfo) cloneObj;
		cloneResult.uid = ((uid!=null)?this.<java.lang.String>cloneField(uid):null);
		cloneResult.nameLatin = ((nameLatin!=null)?this.<java.lang.String>cloneField(nameLatin):null);
		if(null==commonNames){
			cloneResult.commonNames=null;
		}
		else{
			cloneResult.commonNames = new ArrayList<>();
			for(java.lang.String commonNames_i:commonNames){
				cloneResult.commonNames.add(this.<java.lang.String>cloneField(commonNames_i));
			}
		}
		if(null==genusNames){
			cloneResult.genusNames=null;
		}
		else{
			cloneResult.genusNames = new ArrayList<>();
			for(java.lang.String genusNames_i:genusNames){
				cloneResult.genusNames.add(this.<java.lang.String>cloneField(genusNames_i));
			}
		}
		if(null==familyNames){
			cloneResult.familyNames=null;
		}
		else{
			cloneResult.familyNames = new ArrayList<>();
			for(java.lang.String familyNames_i:familyNames){
				cloneResult.familyNames.add(this.<java.lang.String>cloneField(familyNames_i));
			}
		}
		cloneResult.mainImage = ((mainImage!=null)?this.<com.mirivex.generatedAPI.api.model.FlowerImage>cloneField(mainImage):null);
	}

	// uid
	protected java.lang.String uid ;
	/**
	 * Public setters pair the Impl setter with one emission; the Impl variants let updateFrom
	 * change many fields and emit only once.
	 */
	public void setUid(java.lang.String uid) {
		this.setUidImpl(uid);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getUid() {
		return uid;
	}

	/**
	 * Reports the change under BR.uid for data binding without emitting to update binders.
	 */
	protected void setUidImpl( java.lang.String uid) {
		this.uid = uid;
		notifyPropertyChanged(BR.uid);
	}
	// nameLatin
	protected java.lang.String nameLatin ;
	public void setNameLatin(java.lang.String nameLatin) {
		this.setNameLatinImpl(nameLatin);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getNameLatin() {
		return nameLatin;
	}

	protected void setNameLatinImpl( java.lang.String nameLatin) {
		this.nameLatin = nameLatin;
		notifyPropertyChanged(BR.nameLatin);
	}
	// commonNames
	protected List<java.lang.String> commonNames ;
	public void setCommonNames(List<java.lang.String> commonNames) {
		this.setCommonNamesImpl(commonNames);
		triggerSubscription();
	}

	@Bindable
	public List<java.lang.String> getCommonNames() {
		return commonNames;
	}

	protected void setCommonNamesImpl( List<java.lang.String> commonNames) {
		this.commonNames = commonNames;
		notifyPropertyChanged(BR.commonNames);
	}
	// genusNames
	protected List<java.lang.String> genusNames ;
	public void setGenusNames(List<java.lang.String> genusNames) {
		this.setGenusNamesImpl(genusNames);
		triggerSubscription();
	}

	@Bindable
	public List<java.lang.String> getGenusNames() {
		return genusNames;
	}

	protected void setGenusNamesImpl( List<java.lang.String> genusNames) {
		this.genusNames = genusNames;
		notifyPropertyChanged(BR.genusNames);
	}
	// familyNames
	protected List<java.lang.String> familyNames ;
	public void setFamilyNames(List<java.lang.String> familyNames) {
		this.setFamilyNamesImpl(familyNames);
		triggerSubscription();
	}

	@Bindable
	public List<java.lang.String> getFamilyNames() {
		return familyNames;
	}

	protected void setFamilyNamesImpl( List<java.lang.String> familyNames) {
		this.familyNames = familyNames;
		notifyPropertyChanged(BR.familyNames);
	}
	// mainImage
	protected com.mirivex.generatedAPI.api.model.FlowerImage mainImage ;
	public void setMainImage(com.mirivex.generatedAPI.api.model.FlowerImage mainImage) {
		this.setMainImageImpl(mainImage);
		triggerSubscription();
	}

	@Bindable
	public com.mirivex.generatedAPI.api.model.FlowerImage getMainImage() {
		return mainImage;
	}

	/**
	 * A null argument pushes null to the old image's own subject, so binders on that image see it
	 * go, before the field is cleared. A non-null value is copied into an existing image with
	 * updateFrom instead of replacing it, so binders on that image stay attached and the passed
	 * object is not kept. The reference is stored only when no image exists yet.
	 */
	protected void setMainImageImpl( com.mirivex.generatedAPI.api.model.FlowerImage mainImage) {
		if(null == mainImage) {
			if(this.mainImage!=null) this.mainImage._subject.onNext(null);
			this.mainImage = null;
		}
		else {
			if(this.mainImage!=null) this.mainImage.updateFrom(mainImage);
			else this.mainImage = mainImage;
		}
		notifyPropertyChanged(BR.mainImage);
	}

	/**
	 * The subject replays its latest value to a new subscriber, so binder.bind runs right away if
	 * this object has emitted before. Errors and completion are ignored.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<ConfusionPlantInfo> binder ){

		return _subject.subscribe(new Subscriber<ConfusionPlantInfo>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(ConfusionPlantInfo obj) {
				binder.bind(obj);
			}
		});

	}

	/**
	 * When acturallyBind is true the binder is also called directly with this, after any value the
	 * subscription replayed.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<ConfusionPlantInfo> binder, boolean acturallyBind ){
		Subscription sub = registerUpdateBinder(binder);
		if(acturallyBind) binder.bind(this);
		return sub;
	}

	void triggerSubscription(){
		this._subject.onNext(this);
	}

	/**
	 * force update this object with specified object
	 */
	public void updateFrom(ConfusionPlantInfo other){
		// Works from a clone of other, so this object never shares lists with it; other must not
		// be null. Each field change is reported for data binding, and one emission follows at the
		// end.
		ConfusionPlantInfo clone = other.clone();
		setUidImpl(clone.uid);
		setNameLatinImpl(clone.nameLatin);
		setCommonNamesImpl(clone.commonNames);
		setGenusNamesImpl(clone.genusNames);
		setFamilyNamesImpl(clone.familyNames);
		setMainImageImpl(clone.mainImage);
		triggerSubscription();
	}

	/**
	 * Compares fields one by one with null-safe checks, returning false on the first mismatch.
	 * Lists compare item by item in order, so ["a","b"] and ["b","a"] differ.
	 */
	@Override
	public boolean equals(Object other){
		if(other == null) return false;
		if(!(other instanceof ConfusionPlantInfo) ) return false;
		ConfusionPlantInfo that = (ConfusionPlantInfo) other;		// uid
		if(this.uid == null && that.uid != null){
			return false;
		}
		else if(null != this.uid && !this.uid.equals(that.uid)){
			return false;
		}
		// nameLatin
		if(this.nameLatin == null && that.nameLatin != null){
			return false;
		}
		else if(null != this.nameLatin && !this.nameLatin.equals(that.nameLatin)){
			return false;
		}
		// commonNames
		if(this.commonNames == null && that.commonNames != null){
			return false;
		}
		else if(null != this.commonNames && !this.commonNames.equals(that.commonNames)){
			return false;
		}
		// genusNames
		if(this.genusNames == null && that.genusNames != null){
			return false;
		}
		else if(null != this.genusNames && !this.genusNames.equals(that.genusNames)){
			return false;
		}
		// familyNames
		if(this.familyNames == null && that.familyNames != null){
			return false;
		}
		else if(null != this.familyNames && !this.familyNames.equals(that.familyNames)){
			return false;
		}
		// mainImage
		if(this.mainImage == null && that.mainImage != null){
			return false;
		}
		else if(null != this.mainImage && !this.mainImage.equals(that.mainImage)){
			return false;
		}

		return true;

	}
}
