/*
 * Serializable holder for one reviewed ECG result: reviewer, review time, reviewed values, symptom
 * list and a note. It keeps values exactly as set, with no checks.
 */
package com.rentara.iklibrary.HttpService.Bean.request;

import com.rentara.iklibrary.HttpService.Bean.request.common.CheckedEcgValEntity;

import java.io.Serializable;
import java.util.List;

/*
 * 已审核数据
 */
public class EcgDataCheckedBean implements Serializable{
	/**
	 * Fixed serialization ID; changing it breaks reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 6773471372204400478L;
	
	private String checkorid;			//编辑者
	private String checkedtime;		//审核时间
	private CheckedEcgValEntity checkedecgval;     //审核数据
	/**
	 * Kept by reference and null until set.
	 */
	private List<String> checkedecgsymp;	//症状
	private String suggcont;			//备注信息

	public String getCheckorid() {
		return checkorid;
	}
	public void setCheckorid(String checkorid) {
		this.checkorid = checkorid;
	}
	public String getCheckedtime() {
		return checkedtime;
	}
	public void setCheckedtime(String checkedtime) {
		this.checkedtime = checkedtime;
	}
	public CheckedEcgValEntity getCheckedecgval() {
		return checkedecgval;
	}
	public void setCheckedecgval(CheckedEcgValEntity checkedecgval) {
		this.checkedecgval = checkedecgval;
	}
	public String getSuggcont() {
		return suggcont;
	}
	public void setSuggcont(String suggcont) {
		this.suggcont = suggcont;
	}
	public List<String> getCheckedecgsymp() {
		return checkedecgsymp;
	}
	public void setCheckedecgsymp(List<String> checkedecgsymp) {
		this.checkedecgsymp = checkedecgsymp;
	}
}
