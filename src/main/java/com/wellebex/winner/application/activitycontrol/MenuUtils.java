/*
 * Exposes the menu lists held by one MenuRegistry instance as static methods, and opens a chosen
 * menu item through that registry. Each getter forwards to a single registry method and returns
 * what it gets back, passing along a quote item, code, name or flag wherever the registry call
 * takes one. The registry is fetched once, when the class is first initialized, and kept in a
 * static field that every method shares. Two loaders work differently: they build lists by
 * reflection from public static MenuItemData fields of MenuRegistry, named by the caller.
 */
package com.wellebex.winner.application.activitycontrol;

import android.content.Context;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.MenuItemData;
import unnamed.MenuRegistry;
import unnamed.QuoteItem;

/**
 * 封装{@link MenuRegistry}
 */

public class MenuUtils {
    /**
     * Like the other getters here, this makes no copy: the caller receives the very list object
     * the registry returns.
     */
    public static List<MenuItemData> getStockMenus() {
        return menuService.getExtraListBz();
    }

    /**
     * Comes from getExtraListBA, so it is a different list from getRecentMenus, which reads the
     * registry's getFundMenu.
     */
    public static List<MenuItemData> getFundMenus() {
        return menuService.getExtraListBA();
    }
    
    /**
     * getPinnedMenus reads this same registry list, so both methods hand back the same object.
     */
    public static ArrayList<MenuItemData> getTradeMenus() {
	   return menuService.getExtraMenuH();
   	}

   	public static ArrayList<MenuItemData> getQuoteMenus() {
   	    return menuService.getExtraMenuI();
   	}

   	public static ArrayList<MenuItemData> getNewsMenus() {
   	    return menuService.getExtraMenuJ();
   	}

   	public static ArrayList<MenuItemData> getFavoriteMenus() {
   	    return menuService.getExtraMenuK();
   	}
   	
   	public static List<MenuItemData> getMarketMenus() {
        return menuService.getExtraListM();
    }

    public static List<MenuItemData> getOptionMenus() {
        return menuService.getExtraListN();
    }

    public static List<MenuItemData> getFuturesMenus() {
        return menuService.getExtraListO();
    }

    public static List<MenuItemData> getBondMenus() {
        return menuService.getExtraListP();
    }

    public static List<MenuItemData> getHkMenus() {
        return menuService.getExtraListQ();
    }

    public static List<MenuItemData> getUsMenus() {
        return menuService.getExtraListR();
    }

    public static List<MenuItemData> getWarrantMenus() {
        return menuService.getExtraListS();
    }

    public static List<MenuItemData> getIpoMenus() {
        return menuService.getExtraListT();
    }

    public static List<MenuItemData> getTransferMenus() {
        return menuService.getExtraListU();
    }

    public static List<MenuItemData> getMarginMenus() {
        return menuService.getExtraListV();
    }
    
    public static ArrayList<MenuItemData> getSettingMenus() {
    	return menuService.getExtraMenuW();
    }

    public static ArrayList<MenuItemData> getHelpMenus() {
    	return menuService.getExtraMenuX();
    }

    public static ArrayList<MenuItemData> getAccountMenus() {
    	return menuService.getExtraMenuY();
    }

    /**
     * This is the registry's getFundMenu result, not the list getFundMenus returns.
     */
    public static ArrayList<MenuItemData> getRecentMenus() {
    	return menuService.getFundMenu();
    }

    public static ArrayList<MenuItemData> getHotMenus() {
    	return menuService.getExtraMenuAl();
    }

    public static ArrayList<MenuItemData> getRecommendMenus() {
    	return menuService.getExtraMenuAm();
    }

    public static ArrayList<MenuItemData> getSearchMenus() {
    	return menuService.getExtraMenuAp();
    }

    public static ArrayList<MenuItemData> getLoginMenus() {
    	return menuService.getExtraMenuAw();
    }

    public static ArrayList<MenuItemData> getPortfolioMenus() {
    	return menuService.getSubMenuY();
    }

    public static ArrayList<MenuItemData> getAlertMenus() {
    	return menuService.getSubMenuZ();
    }

    public static ArrayList<MenuItemData> getDefaultMenus() {
    	return menuService.getSubMenuB();
    }

    public static ArrayList<MenuItemData> getGroupMenus(int groupId) {
    	return menuService.getExtraMenuG();
    }

    /**
     * Comes from getSubMenuX, a different registry call from the one getDrawerMenus uses
     * (getHomeMenu).
     */
    public static ArrayList<MenuItemData> getHomeMenus(Context context) {
    	return menuService.getSubMenuX();
    }

    /**
     * The quote item goes to the registry unchanged. Other kind-based getters below pass it to
     * different registry methods, so they can yield different lists for the same item.
     */
    public static ArrayList<MenuItemData> getMenusByKind(QuoteItem quoteItem) {
    	return menuService.getMenuByInfoD(quoteItem);
    }

    public static ArrayList<MenuItemData> getKindMenus(QuoteItem quoteItem,
    		int qid) {
    	return menuService.getExtraMenuC();
    }

    public static ArrayList<MenuItemData> getMenusByCode(short code) {
    	return menuService.getMarketMenu(code);
    }

    /**
     * The boolean is the only argument the registry call gets; getDisabledMenus passes a flag the
     * same way but to getStockMenuByFlag.
     */
    public static ArrayList<MenuItemData> getEnabledMenus(boolean isBottom) {
    	return menuService.getExtraMenuCByFlag(isBottom);
    }

    public static ArrayList<MenuItemData> getFlaggedMenus(boolean toTab, int position) {
    	return menuService.getMenuByFlag(toTab);
    }

    /**
     * Holds the list built by the latest loadNamedMenus call. Each call replaces it with a new
     * list rather than appending to it.
     */
    private static ArrayList<MenuItemData> namedMenuList;

    // 通过反射按名称读取MenuRegistry的公共静态字段
    public static ArrayList<MenuItemData> loadNamedMenus(String[] menunames) throws ClassNotFoundException,
    		IllegalAccessException, NoSuchFieldException {
    	// A fresh list sized to the request replaces the static one, so a list returned by an
    	// earlier call is not changed by later calls. An empty name array yields an empty list.
    	namedMenuList = new ArrayList<MenuItemData>(menunames.length);
    	// Looks up MenuRegistry, which declares the menu items, by its full name. Moving or renaming
    	// it without updating the string makes the call throw ClassNotFoundException.
    	Class<?> menuClass = Class
    			.forName("unnamed.MenuRegistry");
    	for (int i = 0; i < menunames.length; i++) {
    		// getField matches only public fields, inherited ones included, and throws
    		// NoSuchFieldException for a name it cannot find. That exception reaches the caller,
    		// and namedMenuList then holds only the items read before that name.
    		Field field = menuClass.getField(menunames[i]);
    		if (field == null) {
    			return null;
    		}
    		// For a static field, Field.get ignores its object argument, so passing the Class
    		// object reads the shared value. A field holding something other than a MenuItemData
    		// makes the cast throw ClassCastException. An instance field makes get throw
    		// IllegalArgumentException, because the Class object is not a MenuRegistry. A field
    		// whose value is null adds null to the list.
    		MenuItemData menuItemData = (MenuItemData) field.get(menuClass);
    		namedMenuList.add(menuItemData);
    	}
    	// Example: the names {"A", "B"} give a two-element list with A's item first, so the order
    	// follows the array.
    	return namedMenuList;
    }

    public static List<MenuItemData> getMenusByName(String name) {
    	return menuService.getMenuByCode(name);
    }

    public static List<MenuItemData> getMenusByKindAndName(QuoteItem quoteItem,
    		String name) {
    	// Both the quote item and the name are passed through, so the registry picks menus from
    	// the pair rather than from either alone.
    	return menuService.getMenuByInfoAndCode(quoteItem, name);
    }

    public static List<MenuItemData> getMenusByKindKey(QuoteItem quoteItem,
    		String key, int menuId) {
    	return menuService.getMenuByInfoB(quoteItem);
    }

    public static List<MenuItemData> getMenusByKindFlag(QuoteItem quoteItem,
    		boolean isBottom) {
    	// Passes the quote item and the flag together; getMenusByKind passes only the item, to a
    	// different registry method.
    	return menuService.getMenuByInfoFlag(quoteItem, isBottom);
    }

    public static void openMenu(AbstractActivity activity, MenuItemData item) {
    	// Opens an item with no quote context by passing null as the kind.
    	openMenuWithKind(activity, item, null);
    }

    public static void openMenuWithKind(AbstractActivity activity,
    		MenuItemData item, QuoteItem kind) {
    	// The registry takes the arguments in a different order from this method: the item first,
    	// then the activity, then the kind.
    	menuService.handleMenuClick(item, activity, kind);
    }

    public static ArrayList<MenuItemData> getAdvancedMenus() {
    	return menuService.getSubMenuAH();
    }

    public static ArrayList<MenuItemData> getCustomMenus() {
    	return menuService.getSubMenuAI();
    }

    public static ArrayList<MenuItemData> getSpecialMenus() {
    	return menuService.getSubMenuAJ();
    }

    public static ArrayList<MenuItemData> getLegacyMenus() {
    	return menuService.getSubMenuAK();
    }

    public static ArrayList<MenuItemData> getExtendedMenus() {
    	return menuService.getSubMenuAL();
    }

    public static ArrayList<MenuItemData> getSimpleMenus() {
    	return menuService.getSubMenuAM();
    }

    public static ArrayList<MenuItemData> getFullMenus() {
    	return menuService.getSubMenuAN();
    }

    public static ArrayList<MenuItemData> getCompactMenus() {
    	return menuService.getSubMenuAO();
    }

    public static ArrayList<MenuItemData> getDetailMenus() {
    	return menuService.getSubMenuAP();
    }

    public static ArrayList<MenuItemData> getSummaryMenus() {
    	return menuService.getSubMenuAQ();
    }
    
    /**
     * Same registry call as getTradeMenus, so both return the one object that getExtraMenuH gives
     * back.
     */
    public static ArrayList<MenuItemData> getPinnedMenus() {
	   return menuService.getExtraMenuH();
	   }

	public static ArrayList<MenuItemData> getDockMenus() {
	   return menuService.getExtraMenuBd();
	   }

	public static ArrayList<MenuItemData> getSidebarMenus() {
	   return menuService.getExtraMenuBe();
	   }

	public static ArrayList<MenuItemData> getToolbarMenus() {
	   return menuService.getExtraMenuBf();
	   }

	public static ArrayList<MenuItemData> getContextualMenus() {
	   return menuService.getExtraMenuBg();
	   }

	public static ArrayList<MenuItemData> getDynamicMenus() {
	   return menuService.getExtraMenuAn();
	   }

	public static ArrayList<MenuItemData> getStaticMenus() {
	   return menuService.getExtraMenuAo();
	   }

	public static ArrayList<MenuItemData> getCachedMenus() {
	   return menuService.getExtraMenuAb();
	   }

	public static ArrayList<MenuItemData> getWidgetMenus() {
	   return menuService.getExtraMenuAf();
	   }

	public static ArrayList<MenuItemData> getOfflineMenus() {
	   return menuService.getExtraMenuAd();
	   }

	public static ArrayList<MenuItemData> getOnlineMenus() {
	   return menuService.getExtraMenuAe();
	   }

	public static ArrayList<MenuItemData> getLocalMenus() {
	   return menuService.getExtraMenuAc();
	   }

	public static List<MenuItemData> getRemoteMenus() {
	   return menuService.getExtraListAq();
	   }

	public static List<MenuItemData> getGlobalMenus() {
	   return menuService.getExtraListAr();
	   }

	public static List<MenuItemData> getSharedMenus() {
	   return menuService.getExtraListAv();
	   }

	public static List<MenuItemData> getUserMenus() {
	   return menuService.getExtraListAu();
	   }

	public static ArrayList<MenuItemData> getBasicMenus() {
	   return menuService.getExtraMenuAg();
	   }

	public static ArrayList<MenuItemData> getProMenus() {
	   return menuService.getExtraMenuAh();
	   }

	public static ArrayList<MenuItemData> getStandardMenus() {
	   return menuService.getExtraMenuAi();
	   }

	public static ArrayList<MenuItemData> getMobileMenus() {
	   return menuService.getExtraMenuAa();
	   }

	public static ArrayList<MenuItemData> getDesktopMenus() {
	   return menuService.getExtraMenuAj();
	   }

	public static ArrayList<MenuItemData> getTabletMenus() {
	   return menuService.getSubMenuAS();
	   }

	public static ArrayList<MenuItemData> getWebMenus() {
	   return menuService.getSubMenuAT();
	   }

	public static ArrayList<MenuItemData> getNativeMenus() {
	   return menuService.getSubMenuAU();
	   }

	public static ArrayList<MenuItemData> getBetaMenus() {
	   return menuService.getSubMenuAV();
	   }

	public static ArrayList<MenuItemData> getTrialMenus() {
	   return menuService.getSubMenuAW();
	   }

	public static ArrayList<MenuItemData> getPremiumMenus() {
	   return menuService.getSubMenuAX();
	   }

	public static ArrayList<MenuItemData> getFeaturedMenus() {
	   return menuService.getSubMenuAZ();
	   }

	public static ArrayList<MenuItemData> getTopMenus() {
	   return menuService.getSubMenuAY();
	   }

	public static ArrayList<MenuItemData> getNewMenus() {
	   return menuService.getExtraMenuBa();
	   }

	public static ArrayList<MenuItemData> getOldMenus() {
	   return menuService.getExtraMenuBb();
	   }

	public static ArrayList<MenuItemData> getVisibleMenus() {
	   return menuService.getExtraMenuBc();
	   }

	public static ArrayList<MenuItemData> getHiddenMenus() {
	   return menuService.getExtraMenuAx();
	   }

	public static ArrayList<MenuItemData> getEditableMenus() {
	   return menuService.getSubMenuAy();
	   }

	public static ArrayList<MenuItemData> getReadonlyMenus() {
	   return menuService.getExtraMenuAz();
	   }

	public static ArrayList<MenuItemData> getOrderedMenus() {
	   return menuService.getSubMenuAA();
	   }

	public static ArrayList<MenuItemData> getSortedMenus() {
	   return menuService.getSubMenuAB();
	   }

	public static ArrayList<MenuItemData> getFilteredMenus() {
	   return menuService.getSubMenuAC();
	   }

	public static ArrayList<MenuItemData> getGroupedMenus() {
	   return menuService.getSubMenuAD();
	   }

	public static ArrayList<MenuItemData> getActiveMenus() {
	   return menuService.getSubMenuAE();
	   }

	public static ArrayList<MenuItemData> getInactiveMenus() {
	   return menuService.getSubMenuAF();
	   }

	public static ArrayList<MenuItemData> getPendingMenus() {
	   return menuService.getSubMenuAG();
	   }

    public static ArrayList<MenuItemData> getSecondaryMenus() {
        return menuService.getSubMenuC();
    }
    
	public static ArrayList<MenuItemData> getBannerMenus(Context context) {
	   return menuService.getExtraMenuL();
	   }

	public static ArrayList<MenuItemData> getKindListMenus(QuoteItem kind,
	   int menuId) {
	   return menuService.getMenuByInfo(kind);
	   }

    public static ArrayList<MenuItemData> getDisabledMenus(boolean isBottom) {
    	// getEnabledMenus takes the same kind of boolean, but this one goes to getStockMenuByFlag
    	// instead of getExtraMenuCByFlag.
    	return menuService.getStockMenuByFlag(isBottom);
    }

    public static ArrayList<MenuItemData> getToggledMenus(boolean flag, int menuId) {
    	return menuService.getExtraMenuLbByFlag(flag);
    }

    /**
     * Holds the list built by the latest loadCachedMenus call. It is separate from namedMenuList,
     * so neither loader replaces the other's result.
     */
    private static ArrayList<MenuItemData> namedMenuCache;

    // 通过反射按名称读取MenuRegistry的公共静态字段
    public static ArrayList<MenuItemData> loadCachedMenus(String[] menunames) throws ClassNotFoundException,
    		IllegalAccessException, NoSuchFieldException {
    	// Follows the same steps and failure cases as loadNamedMenus, but stores its result in
    	// namedMenuCache. An empty name array again gives an empty list.
    	namedMenuCache = new ArrayList<MenuItemData>(menunames.length);
    	// The class is looked up by its full name on every call, so the same string must be kept
    	// in step with MenuRegistry's real package and name.
    	Class<?> menuClass = Class
    			.forName("unnamed.MenuRegistry");
    	for (int i = 0; i < menunames.length; i++) {
    		Field field = menuClass.getField(menunames[i]);
    		if (field == null) {
    			return null;
    		}
    		// A null field value is added as null, as in loadNamedMenus.
    		MenuItemData menuItemData = (MenuItemData) field.get(menuClass);
    		namedMenuCache.add(menuItemData);
    	}
    	return namedMenuCache;
    }


	public static List<MenuItemData> getIndexedMenus(int index) {
	   return menuService.getExtraListDByType(index);
	   }

	public static List<MenuItemData> getMenusByShortCode(short code) {
	   return menuService.getStockTypeMenu(code);
	   }
    
    public static List<MenuItemData> getTabMenus() {
    	return menuService.getExtraListAt();
    }

    public static List<MenuItemData> getSubMenus() {
        return menuService.getExtraListAs();
    }
    
    public static List<MenuItemData> getChildMenus() {
        return menuService.getExtraListBh();
    }
    
    public static List<MenuItemData> getParentMenus() {
        return menuService.getExtraListBi();
    }
    
    public static List<MenuItemData> getRootMenus() {
        return menuService.getExtraListBj();
    }
    
    public static List<MenuItemData> getLeafMenus() {
        return menuService.getExtraListBk();
    }
    
    public static ArrayList<MenuItemData> getNestedMenus() {
        return menuService.getExtraMenuBl();
    }

  	public static ArrayList<MenuItemData> getFlatMenus() {
  	    return menuService.getExtraMenuBm();
  	}

  	public static ArrayList<MenuItemData> getSelectedMenus() {
  	    return menuService.getExtraMenuBn();
  	}

  	public static ArrayList<MenuItemData> getUnselectedMenus() {
  	    return menuService.getExtraMenuBo();
  	}
    
    public static List<MenuItemData> getMarkedMenus() {
        return menuService.getExtraListBp();
    }
    
    public static List<MenuItemData> getUnmarkedMenus() {
        return menuService.getExtraListBq();
    }

  	public static List<MenuItemData> getWatchedMenus() {
  	    return menuService.getExtraListBr();
  	}
    
    public static List<MenuItemData> getStarredMenus() {
        return menuService.getExtraListBs();
    }
    
    public static List<MenuItemData> getIgnoredMenus() {
        return menuService.getExtraListBt();
    }
    
    public static List<MenuItemData> getBlockedMenus() {
        return menuService.getExtraListBu();
    }

  	public static List<MenuItemData> getAllowedMenus() {
  	    return menuService.getExtraListBv();
  	}
    
    public static List<MenuItemData> getRequiredMenus() {
        return menuService.getExtraListBw();
    }

    public static List<MenuItemData> getOptionalMenus() {
        return menuService.getExtraListBx();
    }
    
    public static ArrayList<MenuItemData> getPrimaryMenus() {
    	// This is the registry's getTradeMenu, a different call from the getExtraMenuH list that
    	// getTradeMenus returns.
    	return menuService.getTradeMenu();
    }

   	public static ArrayList<MenuItemData> getIconMenus(Context context) {
   	    return menuService.getSubMenuV();
   	}

  	public static ArrayList<MenuItemData> getEnabledFlagMenus(boolean addFlag, int menuId) {
  	    return menuService.getExtraMenuDByFlag(addFlag);
  	}

   	public static ArrayList<MenuItemData> getLevelMenus(int menuId) {
   	    return menuService.getMenuByType(menuId);
   	}

  	public static ArrayList<MenuItemData> getKindSubMenus(QuoteItem kind, int menuId) {
  	    return menuService.getMenuByInfoC(kind);
  	}

   	public static ArrayList<MenuItemData> getHistoryMenus() {
   	    return menuService.getExtraMenuLb();
   	}

   	public static ArrayList<MenuItemData> getTitleMenus(Context context) {
	   return menuService.getSubMenuW();
   	}

   	public static ArrayList<MenuItemData> getVisibleFlagMenus(boolean isShow, int menuId) {
   	    return menuService.getExtraMenuEByFlag(isShow);
   	}

  	public static ArrayList<MenuItemData> getCategoryMenus(int pageId) {
  	    return menuService.getExtraMenuLbByType(pageId);
  	}

    public static List<MenuItemData> getDefaultListMenus() {
    	return menuService.getExtraListD();
    }

    public static ArrayList<MenuItemData> getRankMenus(int menuId) {
        return menuService.getStockMenuFallback();
    }

    public static ArrayList<MenuItemData> getCollectionMenus() {
	    return menuService.getSubMenuD();
    }

    public static ArrayList<MenuItemData> getSlotMenus(int menuId) {
    	// The registry's getStockMenu is used here, while getStockMenus reads getExtraListBz.
    	return menuService.getStockMenu();
    }

   	public static ArrayList<MenuItemData> getCatalogMenus() {
   	    return menuService.getSubMenuE();
   	}

   	public static ArrayList<MenuItemData> getPageMenus(int level) {
   	    return menuService.getExtraMenuCByType(level);
   	}
    
   	public static ArrayList<MenuItemData> getHeaderMenus() {
   	    return menuService.getSubMenuF();
   	}

   	public static ArrayList<MenuItemData> getFooterMenus() {
   	    return menuService.getSubMenuG();
   	}

   	public static ArrayList<MenuItemData> getPromoMenus() {
   	    return menuService.getSubMenuH();
   	}
    
   	public static ArrayList<MenuItemData> getAdMenus() {
   	    return menuService.getSubMenuI();
   	}

   	public static ArrayList<MenuItemData> getExtraMenus() {
   	    return menuService.getSubMenuJ();
   	}

   	public static ArrayList<MenuItemData> getStackMenus() {
   	    return menuService.getExtraMenuE();
   	}

   	public static List<MenuItemData> getQueueMenus() {
   	    return menuService.getRiseFallMenu();
   	}

   	public static List<MenuItemData> getBatchMenus() {
   	    return menuService.getSecuMarketMenu();
   	}

   	public static List<MenuItemData> getStreamMenus() {
   	    return menuService.getMarketTypeMenu();
   	}
   	
    public static ArrayList<MenuItemData> getGridMenus() {
        return menuService.getSubMenuK();
    }

    public static ArrayList<MenuItemData> getTreeMenus() {
        return menuService.getSubMenuL();
    }

    public static ArrayList<MenuItemData> getListViewMenus() {
        return menuService.getSubMenuM();
    }
    
    public static ArrayList<MenuItemData> getCardMenus() {
        return menuService.getSubMenuP();
    }

   	public static ArrayList<MenuItemData> getMatrixMenus() {
   	    return menuService.getSubMenuQ();
   	}

   	public static ArrayList<MenuItemData> getGalleryMenus() {
   	    return menuService.getSubMenuR();
   	}
    
    public static ArrayList<MenuItemData> getCarouselMenus() {
        return menuService.getSubMenuS();
    }
    
    public static ArrayList<MenuItemData> getSliderMenus() {
        return menuService.getSubMenuT();
    }

   	public static ArrayList<MenuItemData> getDrawerMenus() {
   	    // getHomeMenus uses getSubMenuX, so despite the names, this list is the one tied to the
   	    // registry's getHomeMenu.
   	    return menuService.getHomeMenu();
   	}
   	
    public static List<MenuItemData> getDashboardMenus() {
        return menuService.getExtraListBy();
    }

    /**
     * Shared by every method. The static block below sets it once, during class initialization,
     * which runs on the first call to any static method here. So the registry is built from
     * whatever WinnerApplication.getInstance() returns at that moment.
     */
    private static MenuRegistry menuService;

    static {
    	// An exception thrown here surfaces as ExceptionInInitializerError on that first call.
    	// Every later use of MenuUtils then fails with NoClassDefFoundError, because the JVM does
    	// not retry class initialization.
    	menuService = MenuRegistry
    			.getInstance(WinnerApplication.getInstance());
    }


}
