package com.belretor.app.model.add_edit_organisation;

/**
 * The org_data of the add-edit-organisation reply. It is the same organisation record as the one
 * the address reply carries, so it reuses that model.
 */
public class OrgData extends com.belretor.app.model.add_edit_delivery_address.OrgData {
}
