package com.belretor.app.model;

/**
 * An entry of the master list. A master is a consignment (its id is the master_id), so the entry
 * has Consignment's keys.
 */
public class MasterList extends Consignment {
}
