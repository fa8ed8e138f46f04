/*
 * Declares category access: insert, update or delete one category, list all of them, look up one
 * color by id, and detach sets from a category.
 */
package com.pelvelin.simpleflashcards.DAO;

import com.pelvelin.simpleflashcards.models.CategoryModel;

import java.util.List;

public interface Category_DAO {

    void insertData(CategoryModel data);

    void deleteData(CategoryModel data);

    void updateData(CategoryModel data);

    void deleteCategoryInCards(String categoryId);

    List<CategoryModel> getAllcategory();

    String getAllcategoryColorById(String catid);

}
