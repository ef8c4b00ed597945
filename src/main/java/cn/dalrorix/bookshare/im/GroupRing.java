/*
 * Plain holder for one group_ring row: its generated id, a group id and a free-text status, filled
 * and saved by GroupRingDao.
 */
package cn.dalrorix.bookshare.im;

public class GroupRing {
	public int id;
	public String hxGroupId; // 当前群ID
	public String status;

	public String getHxGroupId() {
		return hxGroupId;
	}

	public int getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public void setHxGroupId(String hxGroupId) {
		this.hxGroupId = hxGroupId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
