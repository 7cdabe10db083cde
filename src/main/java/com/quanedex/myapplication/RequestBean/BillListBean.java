/*
 * Bundles company, project, room and status for a bill list query; the fields have no getters, so
 * only reflection, as Gson uses, can read them.
 */
package com.quanedex.myapplication.RequestBean;

public class BillListBean {

    private String companyId;
    private String projectId;
    private String roomId;
    private String status;

    public BillListBean(String companyId, String projectId, String roomId, String status) {
        this.companyId = companyId;
        this.projectId = projectId;
        this.roomId = roomId;
        this.status = status;
    }
}
