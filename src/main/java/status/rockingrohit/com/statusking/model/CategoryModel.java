/*
 * Plain holder for one category row: its id and name as strings, plus a language id that
 * MyDatabaseHelper leaves unset.
 */
package status.rockingrohit.com.statusking.model;

public class CategoryModel {
    String cat_id, cat_name,lang_id;

    public String getCategoryName() {
        return cat_name;
    }

    public void setCategoryName(String categoryName) {
        this.cat_name = categoryName;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
