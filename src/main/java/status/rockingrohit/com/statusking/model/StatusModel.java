/*
 * Plain holder for one status row: its text, the id of its category and its own id, all as strings
 * filled in by MyDatabaseHelper.
 */
package status.rockingrohit.com.statusking.model;

public class StatusModel {
    String status,status_cat,statusId;

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatus_cat() {
        return status_cat;
    }

    public void setStatus_cat(String status_cat) {
        this.status_cat = status_cat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
