/*
 * Row type for the TranslationFav table: a source text and its target text under an integer key.
 * ColumnInfo maps the lower-case field names to the favText_source and favText_target columns.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TranslationFav")
public class FavEntity {

	/**
	 * Leave favid at 0 for a new row: the DAO's insert turns 0 into NULL so SQLite chooses the
	 * next key.
	 */
	@PrimaryKey(autoGenerate = true)
	public
	int favid;

	@ColumnInfo(name = "favText_source")
	public String favtext_source;

	@ColumnInfo(name = "favText_target")
	public String favtext_target;

	public FavEntity() {}

	/**
	 * Leaves favid at 0. The DAO uses this constructor when reading rows and sets the key
	 * afterwards.
	 */
	public FavEntity(String favtext_source, String favtext_target){
		this.favtext_source=favtext_source;
		this.favtext_target=favtext_target;
	}
	public int getFavid() {
		return favid;
	}

	public void setFavid(int favid) {
		this.favid = favid;
	}

	public String getFavtext_source() {
		return favtext_source;
	}

	public void setFavtext_source(String favtext_source) {
		this.favtext_source = favtext_source;
	}

	public String getFavtext_target() {
		return favtext_target;
	}

	public void setFavtext_target(String favtext_target) {
		this.favtext_target = favtext_target;
	}
}
