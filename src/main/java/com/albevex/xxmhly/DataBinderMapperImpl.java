/*
 * Maps this app's layout resources to their ViewDataBinding classes for the AndroidX data binding
 * library. A static SparseIntArray turns each of 30 R.layout ids into a local index from 1 to 30.
 * getDataBinder switches on that index, requires the root view's tag to be exactly the layout's
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other way, from
 * tag string to R.layout id, and convertBrIdToString turns BR ids back into names. All tables are
 * filled once in static initializers and only read afterwards. collectDependencies returns the
 * base adapters mapper as the one dependency.
 */
package com.albevex.xxmhly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.xxmhly.databinding.ActivityAboutUsBindingImpl;
import com.albevex.xxmhly.databinding.ActivityComicDetailBakBindingImpl;
import com.albevex.xxmhly.databinding.ActivityComicDetailBindingImpl;
import com.albevex.xxmhly.databinding.ActivityContactBindingImpl;
import com.albevex.xxmhly.databinding.ActivityFavoriteListBindingImpl;
import com.albevex.xxmhly.databinding.ActivityHistoryListBindingImpl;
import com.albevex.xxmhly.databinding.ActivityMainBindingImpl;
import com.albevex.xxmhly.databinding.ActivityReaderBindingImpl;
import com.albevex.xxmhly.databinding.ActivityRecommendationBindingImpl;
import com.albevex.xxmhly.databinding.ActivitySplashAdBindingImpl;
import com.albevex.xxmhly.databinding.ActivitySplashBindingImpl;
import com.albevex.xxmhly.databinding.ActivityTeenagerBindingImpl;
import com.albevex.xxmhly.databinding.ActivityUpgradeBindingImpl;
import com.albevex.xxmhly.databinding.ActivityWebviewBindingImpl;
import com.albevex.xxmhly.databinding.DialogReaderChaptersBindingImpl;
import com.albevex.xxmhly.databinding.FragmentCardBindingImpl;
import com.albevex.xxmhly.databinding.FragmentClassBindingImpl;
import com.albevex.xxmhly.databinding.FragmentHomepageBindingImpl;
import com.albevex.xxmhly.databinding.FragmentMineBindingImpl;
import com.albevex.xxmhly.databinding.FragmentTypeBindingImpl;
import com.albevex.xxmhly.databinding.ItemBookshelfBindingImpl;
import com.albevex.xxmhly.databinding.ItemClassBindingImpl;
import com.albevex.xxmhly.databinding.ItemFantasyHitBindingImpl;
import com.albevex.xxmhly.databinding.ItemNewSeriesLargeBindingImpl;
import com.albevex.xxmhly.databinding.ItemNewSeriesSmallBindingImpl;
import com.albevex.xxmhly.databinding.ItemPaletteGridBindingImpl;
import com.albevex.xxmhly.databinding.ItemPaletteListBindingImpl;
import com.albevex.xxmhly.databinding.ItemRecommendationBindingImpl;
import com.albevex.xxmhly.databinding.ItemRecommendationCardBindingImpl;
import com.albevex.xxmhly.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must agree for every layout: the LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, its switch case in getDataBinder, and its tag entry in InnerLayoutIdLookup. Adding a
 * layout to only some of them makes lookups return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "layout not handled here". The numbering follows alphabetical layout names, so
   * activity_comic_detail is 2 and activity_comic_detail_bak is 3.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMICDETAILBAK = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYFAVORITELIST = 5;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYREADER = 8;

  private static final int LAYOUT_ACTIVITYRECOMMENDATION = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 11;

  private static final int LAYOUT_ACTIVITYTEENAGER = 12;

  private static final int LAYOUT_ACTIVITYUPGRADE = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_DIALOGREADERCHAPTERS = 15;

  private static final int LAYOUT_FRAGMENTCARD = 16;

  private static final int LAYOUT_FRAGMENTCLASS = 17;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTTYPE = 20;

  private static final int LAYOUT_ITEMBOOKSHELF = 21;

  private static final int LAYOUT_ITEMCLASS = 22;

  private static final int LAYOUT_ITEMFANTASYHIT = 23;

  private static final int LAYOUT_ITEMNEWSERIESLARGE = 24;

  private static final int LAYOUT_ITEMNEWSERIESSMALL = 25;

  private static final int LAYOUT_ITEMPALETTEGRID = 26;

  private static final int LAYOUT_ITEMPALETTELIST = 27;

  private static final int LAYOUT_ITEMRECOMMENDATION = 28;

  private static final int LAYOUT_ITEMRECOMMENDATIONCARD = 29;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 30;

  /**
   * The capacity of 30 matches the 30 entries below. Keys are R.layout resource ids and values are
   * the local indexes 1 to 30.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs a layout resource with its local index, and the order of the puts has no
    // effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail_bak, LAYOUT_ACTIVITYCOMICDETAILBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendation, LAYOUT_ACTIVITYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager, LAYOUT_ACTIVITYTEENAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_chapters, LAYOUT_DIALOGREADERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf, LAYOUT_ITEMBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fantasy_hit, LAYOUT_ITEMFANTASYHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_series_large, LAYOUT_ITEMNEWSERIESLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_series_small, LAYOUT_ITEMNEWSERIESSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_palette_grid, LAYOUT_ITEMPALETTEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_palette_list, LAYOUT_ITEMPALETTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation_card, LAYOUT_ITEMRECOMMENDATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.fragment_mine looks up to
   * 19 and selects case LAYOUT_FRAGMENTMINE. If the view's tag equals "layout/fragment_mine_0", a
   * new FragmentMineBindingImpl is returned; any other tag throws IllegalArgumentException. A
   * layout id missing from the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layout ids come back as the SparseIntArray default of 0, so the check below can
    // reject them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 30 can come from the table, and every one of them has a case below, so a
    // known layout always either returns a binding or throws.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout with an untagged root view fails here
      // whatever its index. A null view throws NullPointerException on this call.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the string literal on the left, so a tag that is not a String, or
      // is a different layout's string, gives false rather than a ClassCastException. The case
      // then throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // activity_comic_detail and activity_comic_detail_bak are separate layouts with separate
        // cases. The exact string match keeps one layout's tag from being accepted for the other.
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        // Index 3 belongs to the _bak layout even though its import sorts before
        // ActivityComicDetailBindingImpl.
        case  LAYOUT_ACTIVITYCOMICDETAILBAK: {
          if ("layout/activity_comic_detail_bak_0".equals(tag)) {
            return new ActivityComicDetailBakBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELIST: {
          if ("layout/activity_favorite_list_0".equals(tag)) {
            return new ActivityFavoriteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDATION: {
          if ("layout/activity_recommendation_0".equals(tag)) {
            return new ActivityRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommendation is invalid. Received: " + tag);
        }
        // activity_splash and activity_splash_ad share a prefix, but each case requires its own
        // full tag string, so a splash_ad view passed with the splash layout id throws.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGER: {
          if ("layout/activity_teenager_0".equals(tag)) {
            return new ActivityTeenagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The dialog layout uses the same tag and exception rule as the activity layouts.
        case  LAYOUT_DIALOGREADERCHAPTERS: {
          if ("layout/dialog_reader_chapters_0".equals(tag)) {
            return new DialogReaderChaptersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reader_chapters is invalid. Received: " + tag);
        }
        // Fragment layouts take indexes 16 to 20 in alphabetical order.
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPE: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
        // List item layouts take indexes 21 to 29 and go through the same path for every row view
        // they bind.
        case  LAYOUT_ITEMBOOKSHELF: {
          if ("layout/item_bookshelf_0".equals(tag)) {
            return new ItemBookshelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANTASYHIT: {
          if ("layout/item_fantasy_hit_0".equals(tag)) {
            return new ItemFantasyHitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fantasy_hit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSERIESLARGE: {
          if ("layout/item_new_series_large_0".equals(tag)) {
            return new ItemNewSeriesLargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_series_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSERIESSMALL: {
          if ("layout/item_new_series_small_0".equals(tag)) {
            return new ItemNewSeriesSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_series_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPALETTEGRID: {
          if ("layout/item_palette_grid_0".equals(tag)) {
            return new ItemPaletteGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_palette_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPALETTELIST: {
          if ("layout/item_palette_list_0".equals(tag)) {
            return new ItemPaletteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_palette_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATION: {
          if ("layout/item_recommendation_0".equals(tag)) {
            return new ItemRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATIONCARD: {
          if ("layout/item_recommendation_card_0".equals(tag)) {
            return new ItemRecommendationCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_card is invalid. Received: " + tag);
        }
        // Index 30 is the highest value in the table and the last case.
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // index returns or throws in its case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout, only views[0] must
   * carry a tag; an untagged first view throws. The switch has no cases, so none of these 30
   * layouts gets a binding through this path, and a tagged known layout still ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control falls straight through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id. For example, "layout/item_class_0" gives
   * R.layout.item_class, while null or any unlisted string gives 0. The first non-null call
   * initialises InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing avoids a NullPointerException when the HashMap has no entry
    // for the tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and "m" for 1. Any other id returns null, because SparseArray.get has no
   * entry for it. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element list on each call, holding a fresh base adapters mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built on first use of sKeys rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Each pairing must stay equal to the constants in BR (_all = 0, m = 1), or
      // convertBrIdToString returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Sized for the same 30 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact tag string
   * the matching getDataBinder case checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys and values round-trip with getDataBinder. A view tagged "layout/activity_about_us_0"
      // gives R.layout.activity_about_us here, and passing that id with the same view to
      // getDataBinder returns an ActivityAboutUsBindingImpl.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_detail_bak_0", R.layout.activity_comic_detail_bak);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_favorite_list_0", R.layout.activity_favorite_list);
      sKeys.put("layout/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_reader_0", R.layout.activity_reader);
      sKeys.put("layout/activity_recommendation_0", R.layout.activity_recommendation);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/activity_teenager_0", R.layout.activity_teenager);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_reader_chapters_0", R.layout.dialog_reader_chapters);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
      sKeys.put("layout/item_bookshelf_0", R.layout.item_bookshelf);
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/item_fantasy_hit_0", R.layout.item_fantasy_hit);
      sKeys.put("layout/item_new_series_large_0", R.layout.item_new_series_large);
      sKeys.put("layout/item_new_series_small_0", R.layout.item_new_series_small);
      sKeys.put("layout/item_palette_grid_0", R.layout.item_palette_grid);
      sKeys.put("layout/item_palette_list_0", R.layout.item_palette_list);
      sKeys.put("layout/item_recommendation_0", R.layout.item_recommendation);
      sKeys.put("layout/item_recommendation_card_0", R.layout.item_recommendation_card);
      // This last entry closes the set of 30. A tag added here without a matching case and
      // INTERNAL_LAYOUT_ID_LOOKUP entry would give an id that getDataBinder answers with null.
      sKeys.put("layout/layout_engine_toolbar_0", R.layout.layout_engine_toolbar);
    }
  }
}
