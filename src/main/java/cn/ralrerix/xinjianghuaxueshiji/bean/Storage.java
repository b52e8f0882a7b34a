/*
 * Plain data holder for one storage record, with a code, name, chairman, phone and position, plus
 * accessors for each field.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;

public class Storage {
    /**
     * Marks storageId as the primary key MyBatis-Plus uses for by-id operations such as getById
     * and removeById.
     */
    @TableId
    private Integer storageId;
    private String storageCode;
    private String storageName;
    private String chairman;
    private String phone;
    private String position;

    public void setStorageId(Integer storageId) {
        this.storageId = storageId;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public void setChairman(String chairman) {
        this.chairman = chairman;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getStorageId() {
        return storageId;
    }

    public String getStorageCode() {
        return storageCode;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getChairman() {
        return chairman;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    /**
     * This is the only constructor declared, so any code that builds a Storage must supply all six
     * values, with null allowed where a value is unknown.
     */
    public Storage(Integer storageId, String storageCode, String storageName, String chairman, String phone, String position) {
        this.storageId = storageId;
        this.storageCode = storageCode;
        this.storageName = storageName;
        this.chairman = chairman;
        this.phone = phone;
        this.position = position;
    }
}
