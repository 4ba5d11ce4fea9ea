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

public class CopyrightInfo extends APIModelBase<CopyrightInfo> implements Serializable,Cloneable {
	public CopyrightInfo(){}

	/**
	 * signature and detail_url are required. A missing one throws ParameterCheckFailException and
	 * ends construction before triggerSubscription runs, and signature is checked first. The other
	 * keys are optional and leave their field null when absent.
	 */
	public CopyrightInfo(JSONObject jsonObj) throws Exception {
		// signature
		if(jsonObj.has("signature")) {

			signature = (java.lang.String) jsonObj.getString("signature");

		} else {
			throw new ParameterCheckFailException("signature is missing in model CopyrightInfo");
		}
		// certIcons
		if(jsonObj.has("cert_icons")) {
			// An empty cert_icons array yields an empty list rather than null; items keep their
			// JSON order.
			JSONArray certIcons_array_value = jsonObj.getJSONArray("cert_icons");
			certIcons = new ArrayList<>();
			for(int i=0;i<certIcons_array_value.length();i++) {

				java.lang.String certIcons_item = (java.lang.String)certIcons_array_value.getString(i);
				certIcons.add(certIcons_item);
			}


		}

		else {
			certIcons = null;
		}
		// certUrl
		if(jsonObj.has("cert_url")) {

			certUrl = (java.lang.String) jsonObj.getString("cert_url");

		}

		else {
			certUrl = null;
		}
		// detailUrl
		if(jsonObj.has("detail_url")) {

			detailUrl = (java.lang.String) jsonObj.getString("detail_url");

		} else {
			throw new ParameterCheckFailException("detailUrl is missing in model CopyrightInfo");
		}
		// authorUrl
		if(jsonObj.has("author_url")) {

			authorUrl = (java.lang.String) jsonObj.getString("author_url");

		}

		else {
			authorUrl = null;
		}
		// license
		if(jsonObj.has("license")) {

			license = (java.lang.String) jsonObj.getString("license");

		}

		else {
			license = null;
		}
		triggerSubscription();
	}


	/**
	 * certIcons is the only list field, so it is the only entry, keyed by the Java field name.
	 */
	public static Map<String,Class> getComponentTypes() {
		Map<String,Class> componentTypes = new HashMap<String,Class>();
		componentTypes.put("certIcons",java.lang.String.class);
		return componentTypes;
	}

	BehaviorSubject<CopyrightInfo> _subject = BehaviorSubject.create();

	public static List<Map> getJsonArrayMap(List<CopyrightInfo> modelList){
		List<Map> result=new ArrayList<>();
		for (CopyrightInfo item :  modelList ){
			result.add(item.getJsonMap());
		}
		return result;
	}

	public Map getJsonMap(){
		return getJsonMap(false);
	}

	/**
	 * A null field is omitted unless strictMode is true, in which case its key maps to null.
	 * Required fields get no special case here, so a signature cleared by setSignature(null) is
	 * simply left out in non-strict mode.
	 */
	public Map getJsonMap(boolean strictMode){
		Map<String,Object> result = new HashMap<>();

		if(null!=signature) {
		result.put("signature",signature);}
		else if(strictMode){
			result.put("signature",null);
		}
		if(null!=certIcons) {
		result.put("cert_icons",certIcons);}
		else if(strictMode){
			result.put("cert_icons",null);
		}
		if(null!=certUrl) {
		result.put("cert_url",certUrl);}
		else if(strictMode){
			result.put("cert_url",null);
		}
		if(null!=detailUrl) {
		result.put("detail_url",detailUrl);}
		else if(strictMode){
			result.put("detail_url",null);
		}
		if(null!=authorUrl) {
		result.put("author_url",authorUrl);}
		else if(strictMode){
			result.put("author_url",null);
		}
		if(null!=license) {
		result.put("license",license);}
		else if(strictMode){
			result.put("license",null);
		}
		return result;
	}

	/**
	 * Must read in writeObject's order: _created_at, signature, certIcons, certUrl, detailUrl,
	 * authorUrl, license. signature and detailUrl are read without a catch, so an
	 * OptionalDataException there ends deserialization, while the optional fields fall back to
	 * null and reading continues.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		_subject = BehaviorSubject.create();
		_created_at = (Date) in.readObject();
		signature =(java.lang.String) in.readObject();

		try  {
			certIcons =(List<java.lang.String>) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			certIcons = null;
		}
		try  {
			certUrl =(java.lang.String) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			certUrl = null;
		}
		detailUrl =(java.lang.String) in.readObject();

		try  {
			authorUrl =(java.lang.String) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			authorUrl = null;
		}
		try  {
			license =(java.lang.String) in.readObject();
		} catch (OptionalDataException e) {
			e.printStackTrace();
			license = null;
		}
	}

	/**
	 * Writes only _created_at and the six fields; the subject is not written, and readObject
	 * creates a new one.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(_created_at);
		out.writeObject(signature);
		out.writeObject(certIcons);
		out.writeObject(certUrl);
		out.writeObject(detailUrl);
		out.writeObject(authorUrl);
		out.writeObject(license);
	}

	public CopyrightInfo clone(){
		CopyrightInfo result=new CopyrightInfo();
		cloneTo(result);
		return result;
	}

	/**
	 * Runs the base implementation first, then copies each field. certIcons is rebuilt as a new
	 * ArrayList, so the clone's list stays separate from this one's.
	 */
	@Override
	final protected void cloneTo(Object cloneObj){
		super.cloneTo(cloneObj);
		CopyrightInfo cloneResult=(CopyrightInfo) cloneObj;
		cloneResult.signature = ((signature!=null)?this.<java.lang.String>cloneField(signature):null);
		if(null==certIcons){
			cloneResult.certIcons=null;
		}
		else{
			cloneResult.certIcons = new ArrayList<>();
			for(java.lang.String certIcons_i:certIcons){
				cloneResult.certIcons.add(this.<java.lang.String>cloneField(certIcons_i));
			}
		}
		cloneResult.certUrl = ((certUrl!=null)?this.<java.lang.String>cloneField(certUrl):null);
		cloneResult.detailUrl = ((detailUrl!=null)?this.<java.lang.String>cloneField(detailUrl):null);
		cloneResult.authorUrl = ((authorUrl!=null)?this.<java.lang.String>cloneField(authorUrl):null);
		cloneResult.license = ((license!=null)?this.<java.lang.String>cloneField(license):null);
	}

	// signature
	protected java.lang.String signature ;
	/**
	 * Unlike the JSON constructor, setters do not require a value; null is stored as given.
	 */
	public void setSignature(java.lang.String signature) {
		this.setSignatureImpl(signature);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getSignature() {
		return signature;
	}

	/**
	 * Assigns and reports BR.signature for data binding without emitting to update binders, so
	 * updateFrom can batch its changes.
	 */
	protected void setSignatureImpl( java.lang.String signature) {
		this.signature = signature;
		notifyPropertyChanged(BR.signature);
	}
	// certIcons
	protected List<java.lang.String> certIcons ;
	public void setCertIcons(List<java.lang.String> certIcons) {
		this.setCertIconsImpl(certIcons);
		triggerSubscription();
	}

	@Bindable
	public List<java.lang.String> getCertIcons() {
		return certIcons;
	}

	protected void setCertIconsImpl( List<java.lang.String> certIcons) {
		this.certIcons = certIcons;
		notifyPropertyChanged(BR.certIcons);
	}
	// certUrl
	protected java.lang.String certUrl ;
	public void setCertUrl(java.lang.String certUrl) {
		this.setCertUrlImpl(certUrl);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getCertUrl() {
		return certUrl;
	}

	protected void setCertUrlImpl( java.lang.String certUrl) {
		this.certUrl = certUrl;
		notifyPropertyChanged(BR.certUrl);
	}
	// detailUrl
	protected java.lang.String detailUrl ;
	public void setDetailUrl(java.lang.String detailUrl) {
		this.setDetailUrlImpl(detailUrl);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getDetailUrl() {
		return detailUrl;
	}

	protected void setDetailUrlImpl( java.lang.String detailUrl) {
		this.detailUrl = detailUrl;
		notifyPropertyChanged(BR.detailUrl);
	}
	// authorUrl
	protected java.lang.String authorUrl ;
	public void setAuthorUrl(java.lang.String authorUrl) {
		this.setAuthorUrlImpl(authorUrl);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getAuthorUrl() {
		return authorUrl;
	}

	protected void setAuthorUrlImpl( java.lang.String authorUrl) {
		this.authorUrl = authorUrl;
		notifyPropertyChanged(BR.authorUrl);
	}
	// license
	protected java.lang.String license ;
	public void setLicense(java.lang.String license) {
		this.setLicenseImpl(license);
		triggerSubscription();
	}

	@Bindable
	public java.lang.String getLicense() {
		return license;
	}

	protected void setLicenseImpl( java.lang.String license) {
		this.license = license;
		notifyPropertyChanged(BR.license);
	}

	/**
	 * Because a BehaviorSubject replays its latest value, a binder registered after construction
	 * from JSON is bound immediately; onError and onCompleted do nothing.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<CopyrightInfo> binder ){

		return _subject.subscribe(new Subscriber<CopyrightInfo>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(CopyrightInfo obj) {
				binder.bind(obj);
			}
		});

	}

	/**
	 * With acturallyBind true the binder also receives this directly, after any replayed value, so
	 * it may be called twice in a row.
	 */
	public Subscription registerUpdateBinder(ModelUpdateBinder<CopyrightInfo> binder, boolean acturallyBind ){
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
	public void updateFrom(CopyrightInfo other){
		// Copies from a clone so no list is shared with other, sets each field through its Impl
		// setter, and emits once at the end; other must not be null.
		CopyrightInfo clone = other.clone();
		setSignatureImpl(clone.signature);
		setCertIconsImpl(clone.certIcons);
		setCertUrlImpl(clone.certUrl);
		setDetailUrlImpl(clone.detailUrl);
		setAuthorUrlImpl(clone.authorUrl);
		setLicenseImpl(clone.license);
		triggerSubscription();
	}

	/**
	 * Compares fields one by one with null-safe checks, returning false on the first mismatch. Two
	 * objects with all fields null are equal, and certIcons must match item by item in order.
	 */
	@Override
	public boolean equals(Object other){
		if(other == null) return false;
		if(!(other instanceof CopyrightInfo) ) return false;
		CopyrightInfo that = (CopyrightInfo) other;		// signature
		if(this.signature == null && that.signature != null){
			return false;
		}
		else if(null != this.signature && !this.signature.equals(that.signature)){
			return false;
		}
		// certIcons
		if(this.certIcons == null && that.certIcons != null){
			return false;
		}
		else if(null != this.certIcons && !this.certIcons.equals(that.certIcons)){
			return false;
		}
		// certUrl
		if(this.certUrl == null && that.certUrl != null){
			return false;
		}
		else if(null != this.certUrl && !this.certUrl.equals(that.certUrl)){
			return false;
		}
		// detailUrl
		if(this.detailUrl == null && that.detailUrl != null){
			return false;
		}
		else if(null != this.detailUrl && !this.detailUrl.equals(that.detailUrl)){
			return false;
		}
		// authorUrl
		if(this.authorUrl == null && that.authorUrl != null){
			return false;
		}
		else if(null != this.authorUrl && !this.authorUrl.equals(that.authorUrl)){
			return false;
		}
		// license
		if(this.license == null && that.license != null){
			return false;
		}
		else if(null != this.license && !this.license.equals(that.license)){
			return false;
		}

		return true;

	}
}
