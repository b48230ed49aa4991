package com.belretor.app.model.get_category;

import com.belretor.app.model.get_species.SpeciesList;

/**
 * One entry of the category list: the same {_id, name} pair as a species entry, so the species
 * spinner adapter shows both.
 */
public class CategoryList extends SpeciesList {
}
