/*
 * Reads the app's XML configuration from raw resources and answers feature queries from it.
 * loadRequirements parses the requirements file into an app type, an ordered desktop map and a
 * function id-to-name map. The stock and future checks and hasFunction read those fields, so
 * loadRequirements must run before them. loadPage separately parses a page resource into an
 * ItemGroup of DataRows and caches the result. The many methods near the end only forward to these
 * lookups.
 */
package unnamed;

import android.content.Context;

import com.wellebex.winner.hazq.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RequirementsConfig {
    /**
     * Filled by loadRequirements from a desktop element, in document order. It stays null until
     * such an element is found, and each later desktop element replaces the whole map.
     */
    private HashMap<String, DesktopItem> desktops;
    /**
     * Maps function id to name, taken from a function-added element. It stays null until
     * loadRequirements finds one, and hasFunction depends on it being set.
     */
    private HashMap<String, String> functions;
    /**
     * Value of the type attribute of the first apptype element. It also names the element whose
     * children loadRequirements reads, and isStockApp and isFutureApp need it to be non-null.
     */
    private String appType;
    private Context context;
    /**
     * Pages parsed by loadPage, keyed by each page's root id attribute rather than by the id a
     * caller passes in.
     */
    private Map<String, ItemGroup> pageCache = new HashMap<String, ItemGroup>();
    public static int defaultVersion = 1;
    /**
     * Fixed, shared id sets that getTypeFunctionIds hands out for the stock and future app types.
     */
    private static final Set<String> stockFunctionIds = new HashSet<String>();
    private static final Set<String> futureFunctionIds = new HashSet<String>();
    static boolean debugMode = false;

    static {
        // 股票
        stockFunctionIds.add("1-13");
        stockFunctionIds.add("1-14");
        stockFunctionIds.add("1-15");
        stockFunctionIds.add("1-16");
        stockFunctionIds.add("1-17");

        stockFunctionIds.add("1-21-10");
        stockFunctionIds.add("1-21-4-19");
        stockFunctionIds.add("1-21-4-24");
        stockFunctionIds.add("1-21-5-12");
        stockFunctionIds.add("1-21-5-13");

        stockFunctionIds.add("1-21-7");
        stockFunctionIds.add("1-21-8");
        stockFunctionIds.add("1-21-9");

        // 期货
        futureFunctionIds.add("2-11");

    }

    /**
     * Only the exact types stock and future map to a set. Null, empty, stock_future or any other
     * type yields null, so callers must handle a null result.
     */
    public Set<String> getTypeFunctionIds() {
        if (appType == null || "".equals(appType)) {
            return null;
        } else if (appType.equals("stock")) {
            return stockFunctionIds;
        } else if (appType.equals("future")) {
            return futureFunctionIds;
        }
        return null;
    }

    public RequirementsConfig(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so the cache lookup and the later put happen as one step per call. A hit
     * happens only when id equals the page's root id attribute, because that attribute is the key
     * stored below.
     */
    public synchronized ItemGroup loadPage(String id, int resid) {
        ItemGroup group = pageCache.get(id);
        if (group == null) {
            // openRawResource is called outside the try, so an unknown resource id throws
            // Resources.NotFoundException to the caller instead of being printed.
            InputStream iPage = context.getResources().openRawResource(resid);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document page = null;
                if (iPage != null) {
                    page = builder.parse(iPage);
                }
                if (page != null) {
                    Element rootElement = page.getDocumentElement();
                    // The group exists from this point on. If a later step throws, the catch
                    // prints the error and the partly filled group is still returned, but it is
                    // not cached, so the next call parses the page again.
                    group = new ItemGroup();
                    group.setTitle(rootElement.getAttributes().getNamedItem("id").getNodeValue());
                    if (rootElement.hasChildNodes()) {
                        NodeList functionList = rootElement.getChildNodes();
                        // Starting at 1 and stepping by 2 reads every other child. This hits the
                        // elements only when each one is separated by a whitespace text node:
                        // children text,item,text,item,text give indexes 1 and 3. Without that
                        // whitespace, the children item,item give only index 1. A text node
                        // reached here has null attributes and is skipped.
                        for (int i = 1; i < functionList.getLength(); i += 2) {
                            Node functionItem = functionList.item(i);
                            NamedNodeMap properties = functionItem.getAttributes();
                            if (properties != null) {
                                DataRow item = new DataRow();
                                item.setVisible(true);
                                // The name and value attributes are required; a missing one throws
                                // and ends the parse of the whole page, not just this item.
                                item.setCode(properties.getNamedItem("name").getNodeValue());
                                item.setName(properties.getNamedItem("value").getNodeValue());
                                // pclick is split on commas into the row's values, so "a,b" gives
                                // {"a","b"}.
                                Node newItemNode = properties.getNamedItem("pclick");
                                if (null != newItemNode) {
                                    String pclick = newItemNode.getNodeValue();
                                    if (pclick != null)
                                        item.setValues(pclick.split(","));
                                }
                                newItemNode = properties.getNamedItem("st");
                                if (newItemNode != null) {
                                    // The mere presence of st sets row index 1, whatever its
                                    // value.
                                    item.setRowIndex(1);
                                }
                                newItemNode = properties.getNamedItem("cp");
                                if (newItemNode != null) {
                                    item.setDescription(newItemNode.getNodeValue());
                                }
                                newItemNode = properties.getNamedItem("tag");
                                // When tag is exactly "true", tagvalue must also be present. Its
                                // text is passed to StringUtils.parseMap with ';' and ':' as
                                // separators to build the extras.
                                if (newItemNode != null
                                        && "true".equals(newItemNode.getNodeValue())) {
                                    item.setSelected(true);
                                    item.setExtras(StringUtils.parseMap(properties.getNamedItem(
                                            "tagvalue").getNodeValue(), ";", ":"));
                                }
                                newItemNode = properties.getNamedItem("diejia");
                                if (newItemNode != null) {
                                    item.setLabel(newItemNode.getNodeValue());
                                }
                                newItemNode = properties.getNamedItem("cl");
                                // cl is parsed as a decimal integer. A bad value is printed and
                                // the start index is left unset; the item is still kept.
                                if (newItemNode != null) {
                                    try {
                                        item.setStartIndex(Integer.parseInt(newItemNode
                                                .getNodeValue()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                                newItemNode = properties.getNamedItem("color");
                                if (newItemNode != null) {
                                    try {
                                        // color is parsed in base 16, so "ff0000" becomes
                                        // 16711680. Text above 7fffffff does not fit an int and is
                                        // printed like any other parse error.
                                        item.setEndIndex(Integer.parseInt(newItemNode.getNodeValue(), 16));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                newItemNode = properties.getNamedItem("nf");
                                // An empty nf value is skipped before parsing instead of being
                                // reported as an error.
                                if (newItemNode != null
                                        && newItemNode.getNodeValue() != null
                                        && newItemNode.getNodeValue().length() != 0) {
                                    try {
                                        item.setPriority(Integer.parseInt(newItemNode.getNodeValue()));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // detail and show decide list membership independently. An item
                                // with both set to "true" joins both lists, and an item with
                                // neither is built and then dropped.
                                Node moreNode = properties.getNamedItem("detail");

                                if (moreNode != null && "true".equals(moreNode.getNodeValue()))
                                    group.addItem(item);

                                moreNode = properties.getNamedItem("show");

                                if (moreNode != null && "true".equals(moreNode.getNodeValue()))
                                    group.addSecondaryItem(item);
                            }
                        }
                        // Cached only after every child has been read without an exception.
                        pageCache.put(group.getTitle(), group);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream both after success and after a parse
                // failure.
                if (iPage != null) {
                    try {
                        iPage.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return group;
    }

    public boolean hasFunction(String id) {
        // Requires that loadRequirements has already filled functions; while it is null, this
        // lookup throws NullPointerException.
        return functions.containsKey(id);
    }

    /*** 加载功能面板的配置文件 **/
    public void loadRequirements() {
        // Expected layout: a root element holding an apptype element, whose type attribute names a
        // sibling element that contains desktop and function-added children.
        InputStream iCfg = context.getResources().openRawResource(R.raw.requirementscfg);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = null;
            if (iCfg != null) {
                document = builder.parse(iCfg);
                if (document != null) {
                    Element rootElement = document.getDocumentElement();
                    if (rootElement.hasChildNodes()) {
                        NodeList appTypeNode = rootElement.getElementsByTagName("apptype");
                        Node appTypeRoot = null;
                        // Only the first apptype element counts; any others are ignored.
                        if (appTypeNode != null && appTypeNode.getLength() >= 1) {
                            appTypeRoot = appTypeNode.item(0);
                        }
                        if (appTypeRoot != null) {
                            // appType is stored before the rest of the file is read, so it keeps
                            // its value even if a later step fails.
                            appType = appTypeRoot.getAttributes().getNamedItem("type")
                                    .getNodeValue();
                            if (appType != null && appType.trim().length() > 0) {
                                // getElementsByTagName searches all descendants in document order,
                                // so the first element anywhere under the root whose name matches
                                // the type is used.
                                NodeList globleNode = rootElement.getElementsByTagName(appType);
                                if (globleNode != null && globleNode.getLength() >= 1) {
                                    Node globleRoot = globleNode.item(0);
                                    if (globleRoot != null && globleRoot.hasChildNodes()) {
                                        NodeList children = globleRoot.getChildNodes();
                                        for (int i = 0; i < children.getLength(); i++) {
                                            Node node = children.item(i);
                                            String cn = node.getNodeName();
                                            // The instanceof test skips whitespace text nodes, so
                                            // this loop reads only element children, unlike
                                            // loadPage's fixed stride.
                                            if (node instanceof Element) {
                                                if (cn.equals("desktop")) {
                                                    if (node.hasChildNodes()) {
                                                        NodeList desktopItems = node
                                                                .getChildNodes();
                                                        // A LinkedHashMap keeps desktop items in document
                                                        // order. A repeated id keeps its first position but
                                                        // holds the later item.
                                                        desktops = new LinkedHashMap<String, DesktopItem>();
                                                        for (int j = 0; j < desktopItems
                                                                .getLength(); j++) {
                                                            Node item = desktopItems.item(j);
                                                            if (item instanceof Element) {
                                                                NamedNodeMap properties = item
                                                                        .getAttributes();
                                                                // The id, name and img attributes are required on
                                                                // each desktop item; a missing one throws and ends
                                                                // the whole load.
                                                                String id = properties.getNamedItem("id")
                                                                        .getNodeValue();
                                                                DesktopItem desktopItem = new DesktopItem(
                                                                        this);
                                                                desktopItem.setLabel(properties
                                                                        .getNamedItem("name")
                                                                        .getNodeValue());
                                                                desktopItem.setImg(properties
                                                                        .getNamedItem("img")
                                                                        .getNodeValue());
                                                                desktops.put(
                                                                        id,
                                                                        desktopItem);
                                                            }
                                                        }
                                                    }
                                                } else if (cn.equals("function-added")) {
                                                    if (node.hasChildNodes()) {
                                                        NodeList functionItems = node
                                                                .getChildNodes();
                                                        // A plain HashMap, so order is not kept, and a
                                                        // repeated function id keeps the last name read.
                                                        functions = new HashMap<String, String>();
                                                        for (int j = 0; j < functionItems
                                                                .getLength(); j++) {
                                                            Node item = functionItems.item(j);
                                                            if (item instanceof Element) {
                                                                NamedNodeMap properties = item
                                                                        .getAttributes();
                                                                String functionId = properties.getNamedItem("id")
                                                                        .getNodeValue();
                                                                String functionName = properties.getNamedItem("name")
                                                                        .getNodeValue();
                                                                functions.put(functionId, functionName);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any parse or attribute error is only printed, and the fields keep whatever was
            // assigned before the error.
            e.printStackTrace();
        } finally {
            if (iCfg != null) {
                try {
                    iCfg.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public HashMap<String, DesktopItem> getDesktops() {
        return desktops;
    }

    public HashMap<String, String> getFunctions() {
        return functions;
    }

    public String getAppType() {
        return appType;
    }


    // 是否是股票应用
    public boolean isStockApp() {
        // Needs appType to be non-null, so an apptype element must have been loaded first. The
        // type stock_future counts as both a stock app and a future app.
        if (appType.equals("stock") || appType.equals("stock_future")) {
            return true;
        }

        return false;
    }

    // 是否是期货应用
    public boolean isFutureApp() {
        // Same requirement as isStockApp; stock_future also counts as a future app here.
        if (appType.equals("future") || appType.equals("stock_future")) {
            return true;
        }

        return false;
    }

    public Set<String> getPageIds() {
        // Both aliases return the shared static set itself. A caller that modifies it changes the
        // answer for every instance.
        return getTypeFunctionIds();
    }

    public Set<String> getFunctionIds() {
        return getTypeFunctionIds();
    }

    public HashMap<String, String> getPageNameMap() {
        // These return the live functions map, not a copy, and return null before it is loaded.
        return getFunctions();
    }

    public HashMap<String, String> getFunctionMap() {
        return getFunctions();
    }

    public HashMap<String, DesktopItem> getHomeFunctions() {
        return getDesktops();
    }

    public boolean isEnabled(String id) {
        // All of these id checks are the same hasFunction lookup, with the same need for loaded
        // functions.
        return hasFunction(id);
    }

    public boolean isConfigEnabled(String id) {
        return hasFunction(id);
    }

    public boolean isFunctionEnabled(String id) {
        return hasFunction(id);
    }

    public boolean isMenuVisible(String id) {
        return hasFunction(id);
    }

    public boolean getBoolean(String id) {
        return hasFunction(id);
    }

    public boolean isContractEnabled() {
        // Contract support follows the future app type, including stock_future.
        return isFutureApp();
    }

    public ItemGroup getItemGroup(String id, int resid) {
        // Shares loadPage's cache and locking.
        return loadPage(id, resid);
    }

    public boolean isContractViewEnabled() {
        return isContractEnabled();
    }
}
