/*
 * Builds and sends trade, quote, info and account request packets through static helper methods
 * that fill a packet and hand it to NetworkHelper. Trade-side TablePackets flow through
 * sendTablePacket into sendPreparedTable. That method stamps login-session and device fields via
 * applyCommonParams and, when the cache flag is set, defaults request_num to 1000 before calling
 * NetworkHelper.sendTradeRequest. Quote packets are wrapped in an INetworkEvent from EventFactory,
 * optionally marked for push by subscribeQuote, and posted with NetworkHelper.postEvent. Info and
 * Macs packets skip session stamping and go straight to NetworkHelper.sendRequest. Session, login
 * state and config values are read from the WinnerApplication singleton at call time.
 */
package unnamed;

import android.os.Handler;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.quote.util.MyStockCovertUtils;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoContentPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsDownloadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryBlockClassifyPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryBlockStocksPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryVersionPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSecurityPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoContentPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoIndexPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsUploadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBackAccountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBankTransferPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginChangeUserPwdPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysSeatInfoPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCustomerInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinReturnPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloReturnPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloSellableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDivFlagSettingPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccoPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRedemptionPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSetRiskPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSubscribePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankFutuTransBillPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientFundQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsContractBailQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsModifyClientPasswdPacket;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoBankAccoQuery;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundAllotPacket;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustWithDrawPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.ModifyPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryBankAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditUnfreezePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockBankAccoBalanceQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.TransferPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.BankCurDayFlowActivity;

import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods, so calls share state only through WinnerApplication,
 * NetworkHelper and the packets passed in.
 */
public class BankTransferRequest {
   
    /**
     * Goes through sendTablePacket, so the branch query gets session and device fields stamped and
     * is sent with the cache flag off. Returns the id that NetworkHelper.sendTradeRequest reports.
     */
    public static int queryBranchByCompany(long companyId, Handler msgHandler) {
        MacsBranchPacket packet = new MacsBranchPacket();
        packet.setCompanyId(companyId);
        return sendTablePacket(packet, msgHandler);
    }
    
    /**
     * Sent as a plain request with no session stamping. The position is passed as its decimal
     * string, for example 20 becomes "20", and count is passed as the request number.
     */
    public static int queryGlobalStockIndex(Handler msgHandler, int position, int count) {
        InfoGlobalStockIndexQuery query = new InfoGlobalStockIndexQuery();
        query.setPositionStr(String.valueOf(position));
        query.setRequestNum(count);
        return NetworkHelper.sendRequest(query, msgHandler);
    }
    
    /**
     * Pages the same way as queryGlobalStockIndex, with a stringified position plus a count.
     * baseCode and baseName fill the base-currency fields; quoteCode and quoteName fill the fields
     * the packet calls local currency.
     */
    public static int queryForexRate(Handler msgHandler, int position, int count,
            String baseCode, String baseName, String quoteCode, String quoteName) {
        InfoForexQuery query = new InfoForexQuery();
        query.setPositionStr(String.valueOf(position));
        query.setRequestNum(count);
        query.setBaseCurrency(baseCode);
        query.setBaseCurrencyName(baseName);
        query.setLocalCurrency(quoteCode);
        query.setLocalCurrencyName(quoteName);
        return NetworkHelper.sendRequest(query, msgHandler);
    }
    
    /**
     * type and keyword are copied unchanged into the code query, which is sent as a plain request
     * without session fields.
     */
    public static int queryCodeByType(Handler msgHandler, int type, String keyword) {
        MacsCodeQuery query = new MacsCodeQuery();
        query.setType(type);
        query.setCode(keyword);
        return NetworkHelper.sendRequest(query, msgHandler);
    }
    
    /**
     * Calls applyCommonParams itself and then sendTradeRequest with the cache flag off, which is
     * the same work sendTablePacket does.
     */
    public static int sendSloDebitQuery(Handler msgHandler, MarginSloDebitQuery packet) {
        applyCommonParams(packet);
        return NetworkHelper.sendTradeRequest(packet, msgHandler, false);
    }

    /**
     * 直接发送TradeQuery包
     */
    public static int sendTradeQuery(Handler msgHandler, TradeQuery query) {
        // Because the cache flag is on, a query without request_num is sent with "1000" filled in
        // by sendPreparedTable.
        return sendPreparedTable(query, msgHandler, true);
    }

    /**
     * A null stockCode leaves stock_code unset, so the query is sent without that field.
     * sendPreparedTable still adds session fields and the 1000-row default.
     */
    public static int queryStockByCode(Handler msgHandler, String stockCode) {
        TradeQuery query = new TradeQuery(112, 403);
        if (stockCode != null) {
            query.setInfoByParam("stock_code", stockCode);
        }
        return sendPreparedTable(query, msgHandler, true);
    }
    
    /**
     * Unlike the info queries that take an int position, position is passed through as given. No
     * session fields are added.
     */
    public static int queryServiceNoContent(Handler msgHandler, String serviceNo, String position, int requestNum, String code) {
        InfoServiceNoContentPacket packet = new InfoServiceNoContentPacket();
        packet.setServiceNo(serviceNo);
        packet.setPositionStr(position);
        packet.setRequestNum(requestNum);
        packet.setCode(code);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }

    /**
     * Fills the session and device fields by hand instead of calling applyCommonParams, and does
     * so only when stockCode is non-null. With a null code the TradeQuery goes out with none of
     * these fields. session must be non-null whenever stockCode is, because its getters are called
     * inside the branch. The cache flag is true, but no request_num default is applied because
     * sendPreparedTable is not used.
     */
    public static int submitStockEntrust(Handler msgHandler, String stockCode,
            String exchangeType, UserSession session) {
        TradeQuery query = new TradeQuery(103, 403);
        if (stockCode != null) {
            query.setInfoByParam("stock_code", stockCode);// 证券代码
            query.setInfoByParam("stock_account", exchangeType);// 股东代码
            query.setInfoByParam("branch_no", session.getBranchNo());// 分支机构
            query.setInfoByParam("fund_account", session.getFundAccount());
            query.setInfoByParam("password", session.getPassword());// 密码
            query.setInfoByParam("op_entrust_way", (WinnerApplication.getInstance().getQuoteManager().getConfigValue("entrust_way_secu")));// 委托方式
            query.setInfoByParam("client_ver", "");// 客户端版本号
            query.setInfoByParam("internal_ip", "");// 客户端IP
            query.setInfoByParam("cpuid", "");// CPUID
            query.setInfoByParam("safety_info", "");// 保密信息
            query.setInfoByParam("UserCode", session.getParams().get("UserCode"));
            query.setInfoByParam("SessionNo", session.getParams().get("SessionNo"));
            query.setInfoByParam("op_branch_no", session.getOpBranchNo());// 委托机构
            query.setInfoByParam("client_id", session.getClientId());// 客户代码
            query.setInfoByParam("op_station", WinnerApplication.getInstance().getDataManager().getOpStation());// 工作站号
            query.setInfoByParam("mac_addr", "");// MAC地址
            query.setInfoByParam("disk_serial_id", WinnerApplication.getInstance().getDataManager().getDiskSerialId());
        }
        return NetworkHelper.sendTradeRequest(query, msgHandler, true);
    }

    /**
     * The (103, 403) query is built first and is replaced by a (112, 403) one when isAll is true,
     * so only one of them is sent. position_str is always sent as an empty string. Because the
     * cache flag is on, request_num defaults to 1000.
     */
    public static int queryStockPosition(Handler msgHandler, String stockCode, boolean isAll) {
        TradeQuery query = new TradeQuery(103, 403);
        if (isAll) {
            query = new TradeQuery(112, 403);
        }
        if (stockCode != null) {
            query.setInfoByParam("stock_code", stockCode);// 证券代码
        }
        query.setInfoByParam("position_str", "");
        return sendPreparedTable(query, msgHandler, true);
    }

    /**
     * 查询股东账户
     */
    public static int queryStockHolders(Handler msgHandler, UserSession session) {
        QueryHolderPacket packet = new QueryHolderPacket();
        packet.setInfoByParam("fund_account", session.getFundAccount());// 资金账号
        packet.setInfoByParam("password", session.getPassword());// 密码
        packet.setInfoByParam("branch_no", session.getBranchNo());
        packet.setInfoByParam("op_entrust_way", (WinnerApplication.getInstance().getQuoteManager().getConfigValue("entrust_way_secu")));// 委托方式
        return NetworkHelper.sendTradeRequest(packet, msgHandler, false);
    }

    /**
     * 查询跨市场席位
     */
    public static int queryCrossSeatInfo(Handler msgHandler, UserSession session, String exchType,
            String accountStr) {
        MarginCorssSysSeatInfoPacket packet = new MarginCorssSysSeatInfoPacket();
        packet.setStockAccount(accountStr);
        packet.setInfoByParam("fund_account", session.getFundAccount());
        packet.setInfoByParam("password", session.getPassword());// 密码
        packet.setInfoByParam("branch_no", session.getBranchNo());
        packet.setExchangeType(exchType);
        packet.setInfoByParam("op_entrust_way", (WinnerApplication.getInstance().getQuoteManager().getConfigValue("entrust_way_secu")));// 委托方式
        return NetworkHelper.sendTradeRequest(packet, msgHandler, false);
    }

    /**
     * 查询AH对比列表
     */
    public static int queryAhQuoteList(Handler msgHandler, short position, short count) {
        QuoteSimpleAHPacket packet = new QuoteSimpleAHPacket();
        packet.setBegin(position);
        packet.setCount(count);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }

    /**
     * 请求行情字段列表
     * 
     * @param codeInfo
     *            商品代码
     * @param fieldIds
     *            要取的字段ID列表
     * @param net_listener
     *            订阅推送所使用的监听器，如果不需要订阅，可以传null
     * @param msgHandler
     *            接收结果的handler
     * @return 请求id，参数无效时为-1
     */
    public static int requestQuoteFields(CodeInfo codeInfo, byte[] fieldIds,
            NetworkListener net_listener, Handler msgHandler) {
        if (codeInfo == null || fieldIds == null || fieldIds.length == 0) {
            return -1;
        }
        INetworkEvent event = null;
        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        fieldsPacket.addCodeInfo(codeInfo);
        fieldsPacket.addFields(fieldIds);
        event = EventFactory.getEvent();
        event.setBizPacket(fieldsPacket);
        if (net_listener != null) {
            // 订阅推送
            String subCode = MarketCovertUtils.codeInfoToStr(codeInfo);
            subscribeQuote(event, subCode, net_listener);
        }
        return NetworkHelper.postEvent(event, msgHandler);
    }

    /**
     * 发送TablePacket,会自动加上session信息
     *
     * @param msgHandler
     *            接收request的handler
     * @param packet
     *            已经填好数据的包，除了session信息不需要填写任何字段
     * @return 返回请求的id
     */
    public static int sendTablePacket(TablePacket packet, Handler msgHandler) {
        return sendPreparedTable(packet, msgHandler, false);
    }

    /**
     * 发送已经设置好必要内容的TablePacket
     *
     * @param packet
     *            发送的包
     * @param msgHandler
     *            用来接收网络事件的handler
     */
    public static int sendPreparedTable(TablePacket packet, Handler msgHandler, boolean bUseCache) {
        // Called by most trade methods in this class. Session and device fields are stamped first,
        // so the request_num check below sees a fully prepared packet. For example, with bUseCache
        // true a query carrying request_num "50" keeps 50, and one with it unset or empty gets
        // "1000".
        applyCommonParams(packet);
        // 交易数据默认取1000条
        if (bUseCache && packet != null) {
            if (AmountFormatter.isEmpty((CharSequence) packet.getInfoByParam("request_num"))) {
                packet.setInfoByParam("request_num", "1000");
            }
        }

        return NetworkHelper.sendTradeRequest(packet, msgHandler, bUseCache);
    }

    /**
     * This group of typed send methods only upcasts to TablePacket and delegates to
     * sendTablePacket. Each packet therefore gets session stamping, the cache flag off and no
     * request_num default, and the request id is returned.
     */
    public static int sendMarginBuyableQuery(MarginBuyableQuery packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginDebitSummary(MarginDebitSummaryQuery packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginEntrust(MarginEntrustPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginFinReturn(MarginFinReturnPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginLogin(MarginLoginPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginSecuAssureInfo(MarginSecuAssureInfoQuery packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginSloEntrustCode(MarginSloEntrustCodePacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginSloReturn(MarginSloReturnPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendMarginSloSellable(MarginSloSellableQuery packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    /**
     * The futures and securities variants below follow the same delegation as the margin ones. The
     * login packets among them skip the session fields inside applyCommonParams but still receive
     * the device fields.
     */
    public static int sendFutsEntrustCancel(FutsEntrustCancelPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendFutsEntrustConfirm(FutsEntrustConfirmPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendFutsLogin(FutsLoginPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendSecuCreditUnfreeze(SecuCreditUnfreezePacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendSecuLogin(SecuLoginPacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static int sendSellable(SellablePacket packet, Handler msgHandler) {
        return sendTablePacket((TablePacket) packet, msgHandler);
    }
    
    /**
     * Block members are paged by an int start and count. The request goes straight to sendRequest
     * with no session fields.
     */
    public static int queryBlockStocks(String block_name, int position, int count, Handler msgHandler) {
        MacsQueryBlockStocksPacket packet = new MacsQueryBlockStocksPacket();
        packet.setBlockName(block_name);
        packet.setStart(position);
        packet.setCount(count);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    /**
     * Sends the service number, the position string as given and the count as a plain info
     * request.
     */
    public static int querySerialNoInfo(String serviceNo, String position, int count, Handler msgHandler) {
        InfoGetSerialNoPacket packet = new InfoGetSerialNoPacket();
        packet.setServiceNo(serviceNo);
        packet.setPositionStr(position);
        packet.setRequestNum(count);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    /**
     * The serial number, group and file path are copied unchanged into the content packet, which
     * is sent as a plain request.
     */
    public static int queryStockInfoContent(String serialNo, String group, String filepath, Handler msgHandler) {
        MacsStockInfoContentPacket packet = new MacsStockInfoContentPacket();
        packet.setSerialNo(serialNo);
        packet.setGroup(group);
        packet.setFilepath(filepath);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    /**
     * Fills the allot packet with amount, currency and the out and in fund accounts, then sends it
     * through sendTablePacket. The TradeEventHandler is accepted where a Handler is expected, so
     * it must be a Handler subtype.
     */
    public static int allotMixFund(String capitalAccountOut, String capitalAccountIn, String amount, String currencyType, TradeEventHandler tradeEventHandler) {
        MixAccoFundAllotPacket packet = new MixAccoFundAllotPacket();
        packet.setOccurBalance(amount);
        packet.setMoneyType(currencyType);
        packet.setFundAccountOut(capitalAccountOut);
        packet.setFundAccountIn(capitalAccountIn);
        return sendTablePacket(packet, tradeEventHandler);
    }
    
    /**
     * Sent with the cache flag off, so no request_num is added even though this is a TradeQuery.
     * exchange_type and stock_code are set even when null.
     */
    public static int queryStockByExchange(String stockCode, String exchType, TradeEventHandler tradeEventHandler) {
        TradeQuery query = new TradeQuery(103, 7701);
        query.setInfoByParam("exchange_type", exchType);
        query.setInfoByParam("stock_code", stockCode);
        return sendPreparedTable(query, tradeEventHandler, false);
    }
    
    /**
     * MyStockCovertUtils collapses the list into one code string before it is put on the packet.
     * The customer number accompanies the upload in the same request.
     */
    public static int uploadMyStocks(List<CodeInfo> stocks, String customerNo, Handler msgHandler) {
        MacsUploadMyStockPacket packet = new MacsUploadMyStockPacket();
        packet.setCode(MyStockCovertUtils.getMyStockCodeStrs(stocks));
        packet.setCustomerNo(customerNo);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    /**
     * 请求批量行情字段列表
     * 
     * @param codeInfoList
     *            商品代码list
     * @param fieldIds
     *            要取的字段ID列表
     * @param net_listener
     *            订阅推送所使用的监听器，如果不需要订阅，可以传null
     * @param msgHandler
     *            接收结果的handler
     * @return 请求id，参数无效时为-1
     */
    public static int requestQuoteFieldsForList(List<CodeInfo> codeInfoList, byte[] fieldIds,
            NetworkListener net_listener, Handler msgHandler) {
        if (codeInfoList == null || codeInfoList.size() == 0 || fieldIds == null
                || fieldIds.length == 0) {
            return -1;
        }
        INetworkEvent event = null;
        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        for (CodeInfo codeInfo : codeInfoList) {
            fieldsPacket.addCodeInfo(codeInfo);
        }
        fieldsPacket.addFields(fieldIds);
        event = EventFactory.getEvent();
        event.setBizPacket(fieldsPacket);
        if (net_listener != null) {
            // 订阅推送
            CodeInfo[] infos = codeInfoList.toArray(new CodeInfo[0]);
            String subCode = MarketCovertUtils.codeInfosToStr(infos);
            subscribeQuote(event, subCode, net_listener);
        }
        return NetworkHelper.postEvent(event, msgHandler);
    }
      
    /**
     * Ignores its arguments, sends nothing and returns -1. querySessionAccount calls this and so
     * also yields -1.
     */
    public static int queryMarketWithParams(short marketType, Map<String, String> customParams, Handler msgHandler) {
        return -1;
    }

    /**
     * Posts the sort request in a fresh event without calling subscribeQuote, so no push listener
     * is registered. Market type, start, count and sort type are copied as shorts.
     */
    public static int requestGeneralSort(short marketType, short position, short count,
            short sortType, Handler msgHandler) {
        QuoteGeneralSortPacket packet = new QuoteGeneralSortPacket();
        packet.setReqMarketType(marketType);
        packet.setReqBegin(position);
        packet.setReqCount(count);
        packet.setReqSortType(sortType);
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(packet);
        return NetworkHelper.postEvent(event, msgHandler);
    }

    /**
     * Uses subsystem 112 when the current session's account type is 3 and 103 otherwise, with
     * function 405 in both cases. The money type is sent as its decimal string, for example 2
     * becomes "2". A current session with an account is required because both are dereferenced.
     * The request id is discarded.
     */
    public static void queryMoneyTypeTrade(int moneyType, Handler msgHandler) {
        TradeQuery query;
        if (WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getAccount().getType() == 3) {
            query = new TradeQuery(112, 405);
        } else {
            query = new TradeQuery(103, 405);
        }
        query.setInfoByParam("money_type", Integer.toString(moneyType));
        sendPreparedTable(query, msgHandler, true);
    }

    /**
     * Account type 1 builds (103, 401) and type 3 builds (112, 401), both with action_in "1". Any
     * other type leaves packet null, so nothing is sent, which is why the null check guards the
     * send.
     */
    public static void queryBuyEntrust(Handler msgHandler) {
        int nMarketType = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getAccount().getType();
        TradeQuery packet = null;
        if (1 == nMarketType) {
            packet = new TradeQuery(103, 401);
            packet.setInfoByParam("action_in", "1");
        } else if (3 == nMarketType) {
            packet = new TradeQuery(112, 401);
            packet.setInfoByParam("action_in", "1");
        }
        if (packet != null)
            sendPreparedTable(packet, msgHandler, true);
    }

    /**
     * Type 1 sends a holder query and type 3 a margin stock-account query, each carrying only what
     * sendTablePacket stamps. Any other type sends nothing.
     */
    public static void queryAccountByType(Handler msgHandler, int type) {
        if (1 == type) {
            QueryHolderPacket packet = new QueryHolderPacket();
            sendTablePacket(packet, msgHandler);
        } else if (3 == type) {
            MarginStockAccountQuery packet = new MarginStockAccountQuery();
            sendTablePacket(packet, msgHandler);
        }
    }

    /**
     * request_num is set to "1000" here, so the cache-path default never has to fill it.
     * query_direction is always "1", and isNegSign adds action_in "1".
     */
    public static void queryRecentTrades(Handler msgHandler, boolean isNegSign) {
        TradeQuery packet = new TradeQuery(103, 7410);
        packet.setInfoByParam("query_direction", "1");
        packet.setInfoByParam("request_num", "1000");
        if (isNegSign) {
            packet.setInfoByParam("action_in", "1");
        }
        sendPreparedTable(packet, msgHandler, true);
    }

    /**
     * Uses NetworkHelper.sendRequestWithListener with the code's string form as the push key
     * instead of building an event and calling subscribeQuote. The listener is passed along even
     * when null.
     */
    public static void requestLimitTicks(CodeInfo codeInfo, int count, NetworkListener listener,
            Handler msgHandler) {
        QuoteLimitTickPacket packet = new QuoteLimitTickPacket();
        packet.setReqCodeInfo(codeInfo);
        packet.setReqCount(count);
        NetworkHelper.sendRequestWithListener(packet, listener,
                MarketCovertUtils.codeInfoToStr(codeInfo), msgHandler);
    }


    /**
     * 空方法，什么都不做
     */
    public static void noopQuoteRequest(CodeInfo codeInfo, Handler msgHandler) {
    }

    /**
     * @param codeInfo
     *            合约代码
     * @param listener
     *            行情推送监听器
     * @param msgHandler
     *            接收即时结果
     */
    public static void requestContractQuote(CodeInfo codeInfo, NetworkListener listener,
            Handler msgHandler) {
    	QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        fieldsPacket.addCodeInfo(codeInfo);
        fieldsPacket.addField((byte) 2);
        fieldsPacket.addField((byte) 77);
        // The fields packet is packed before it is attached to the event, the same order the combo
        // methods use for their sub-packets.
        fieldsPacket.pack();

        TradeQuery query = new TradeQuery(111, 1510);
        query.setInfoByParam("contract_code", codeInfo.getCode());
        sendPreparedTable(query, msgHandler, true);
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(fieldsPacket);
        if (listener != null) {
            String subCode = MarketCovertUtils.codeInfoToStr(codeInfo);
            subscribeQuote(event, subCode, listener);
        }
        NetworkHelper.postEvent(event, msgHandler);
    }

    /**
     * fields is required non-null because its size is read. An empty list yields a zero-length
     * field array.
     */
    public static void requestComboRealTime(CodeInfo codeInfo, List<Byte> fields,
            Handler msgHandler, NetworkListener listener) {
        
        QuoteComboPacket comboPacket = new QuoteComboPacket();
        
        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        fieldsPacket.addCodeInfo(codeInfo);
        // Converts the Byte list to a primitive array because addFields takes byte[]. Each element
        // is unboxed, so a null element would throw.
        byte[] fieldsArray = new byte[fields.size()];
        for (int i = 0; i < fieldsArray.length; i++) {
            fieldsArray[i] = fields.get(i);
        }
        fieldsPacket.addFields(fieldsArray);

        fieldsPacket.pack();

        QuoteRealTimePacket realtimePacket = new QuoteRealTimePacket();
        realtimePacket.setReqCodeInfo(codeInfo);
        realtimePacket.pack();
        
        // The combo carries only the fields packet and is sent without a listener. The real-time
        // packet is sent below with the listener and the code's push key.
        comboPacket.addReqPacket(fieldsPacket);
        NetworkHelper.sendRequest(comboPacket, msgHandler);
        
        NetworkHelper.sendRequestWithListener(realtimePacket, listener ,
                MarketCovertUtils.codeInfoToStr(codeInfo), msgHandler);

    }

    /**
     * Bundles three packed sub-requests into one combo: the caller's fields plus ids 2 and 77, a
     * real-time packet, and one trend packet. Because they share a single event, one optional
     * subscription covers the whole combo. Unlike requestComboRealTime, the field ids are added
     * before the code info.
     */
    public static void requestComboTrend(CodeInfo codeInfo, List<Byte> fields,
            NetworkListener listener, Handler msgHandler) {

        QuoteComboPacket comboPacket = new QuoteComboPacket();

        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();

        byte[] fieldsArray = new byte[fields.size()];

        for (int i = 0; i < fieldsArray.length; i++) {
            fieldsArray[i] = fields.get(i);
        }
        fieldsPacket.addFields(fieldsArray);
        fieldsPacket.addField((byte) 2);
        fieldsPacket.addField((byte) 77);
        fieldsPacket.addCodeInfo(codeInfo);
        fieldsPacket.pack();

        QuoteRealTimePacket realtimePacket = new QuoteRealTimePacket();
        realtimePacket.setReqCodeInfo(codeInfo);
        realtimePacket.pack();

        comboPacket.addReqPacket(fieldsPacket);
        comboPacket.addReqPacket(realtimePacket);

        // AmountFormatter.isLeadTrendType on the code type chooses between the lead-trend packet
        // and the plain trend packet. Either way exactly one trend packet is added, after the
        // fields and real-time packets.
        if (true == AmountFormatter.isLeadTrendType(codeInfo.getCodeType())) {
            QuoteLeadTrendPacket trendPacket = new QuoteLeadTrendPacket();
            trendPacket.setReqCodeInfo(codeInfo);
            trendPacket.pack();
            comboPacket.addReqPacket(trendPacket);
        } else {
            QuoteTrendPacket trendPacket = new QuoteTrendPacket();
            trendPacket.setReqCodeInfo(codeInfo);
            trendPacket.pack();
            comboPacket.addReqPacket(trendPacket);
        }

        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(comboPacket);
        // 订阅推送
        if (listener != null) {
            String subCode = MarketCovertUtils.codeInfoToStr(codeInfo);
            subscribeQuote(event, subCode, listener);
        }
        NetworkHelper.postEvent(event, msgHandler);
    }

    /**
     * Combines fields 2 and 77 with a K-line request starting at position 0 with a day count of 90
     * and the caller's period. It is posted as one event, with a subscription if a listener is
     * given.
     */
    public static void requestKlineQuote(CodeInfo codeInfo, short period, NetworkListener listener,
            Handler msgHandler) {
        QuoteComboPacket comboPacket = new QuoteComboPacket();

        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        fieldsPacket.addCodeInfo(codeInfo);
        fieldsPacket.addField((byte) 2);
        fieldsPacket.addField((byte) 77);
        fieldsPacket.pack();

        QuoteKlinePacket klinePacket = new QuoteKlinePacket();
        klinePacket.setReqBeginPosition(0);
        klinePacket.setReqCodeInfo(codeInfo);
        klinePacket.setReqDay((short) 90);
        klinePacket.setReqPeriod(period);

        // The K-line packet is packed after all of its request values are set and before it is
        // added to the combo.
        klinePacket.pack();

        comboPacket.addReqPacket(fieldsPacket);
        comboPacket.addReqPacket(klinePacket);

        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(comboPacket);
        // 订阅推送
        if (listener != null) {
            String subCode = MarketCovertUtils.codeInfoToStr(codeInfo);
            subscribeQuote(event, subCode, listener);
        }

        NetworkHelper.postEvent(event, msgHandler);
    }

    /**
     * 对需要发送的包加上session 信息
     * 
     * @param packet
     *            要发送的包
     */
    public static void applyCommonParams(TablePacket packet) {
        // The three login packet kinds skip all session and entrust-way stamping. Every packet,
        // login or not, still has client_ver, internal_ip, cpuid, safety_info and mac_addr
        // overwritten with "", and op_station and disk_serial_id taken from the data manager.
        if (!(packet instanceof SecuLoginPacket) && !(packet instanceof FutsLoginPacket)
                && !(packet instanceof MarginLoginPacket)) {
            // Session fields are written only when logged in and the session has a params map.
            // Otherwise the packet keeps whatever the caller set.
            if (WinnerApplication.getInstance().getServerManager().isLoggedIn()
                    && WinnerApplication.getInstance().getServerManager().getCurrentSession()
                            .getParams() != null) {
                String packetFundAccount = packet.getInfoByParam("fund_account");
                // A fund_account the caller already set is kept. For example, a packet carrying
                // "8001" keeps it, while an unset or empty one takes the session's fund account.
                if (packetFundAccount == null || packetFundAccount.length() == 0) {
                    packet.setInfoByParam("fund_account", WinnerApplication.getInstance().getServerManager().getCurrentSession()
                            .getFundAccount());
                }
                // Unlike fund_account, password, UserCode, SessionNo, branch_no, op_branch_no and
                // client_id overwrite any caller values. This is why changePassword re-sets
                // password after this call.
                packet.setInfoByParam("password", WinnerApplication.getInstance().getServerManager().getCurrentSession()
                        .getPassword());
                packet.setInfoByParam("UserCode", WinnerApplication.getInstance().getServerManager().getCurrentSession().getParams().get("UserCode"));
                packet.setInfoByParam("SessionNo", WinnerApplication.getInstance().getServerManager().getCurrentSession().getParams().get("SessionNo"));
                packet.setInfoByParam("branch_no", WinnerApplication.getInstance().getServerManager().getCurrentSession()
                        .getBranchNo());
                packet.setInfoByParam("op_branch_no", WinnerApplication.getInstance().getServerManager().getCurrentSession()
                        .getOpBranchNo());
                packet.setInfoByParam("client_id",
                        WinnerApplication.getInstance().getServerManager().getCurrentSession().getClientId());
            }

            // The checks run in the order stock, futures, margin, so a session reporting more than
            // one kind gets only the first match's values. The futures branch writes entrust_way,
            // while the stock and margin branches write op_entrust_way.
            if (WinnerApplication.getInstance().getServerManager().isLoggedIn()
                    && WinnerApplication.getInstance().getServerManager().getCurrentSession().isStockAccount()) {
                packet.setInfoByParam("op_entrust_way", WinnerApplication.getInstance()
                        .getQuoteManager().getConfigValue("entrust_way_secu"));
                packet.setInfoByParam("entrust_safety", WinnerApplication.getInstance()
                        .getQuoteManager().getConfigValue("trade_secu_safety"));
            } else if (WinnerApplication.getInstance().getServerManager().isLoggedIn()
                    && WinnerApplication.getInstance().getServerManager().getCurrentSession().isFuturesAccount()) {
                // The futures config keys are entrust_way_futs and trade_futs_safety.
                packet.setInfoByParam("entrust_way", WinnerApplication.getInstance().getQuoteManager()
                        .getConfigValue("entrust_way_futs"));
                packet.setInfoByParam("entrust_safety", WinnerApplication.getInstance()
                        .getQuoteManager().getConfigValue("trade_futs_safety"));
            } else if (WinnerApplication.getInstance().getServerManager().isLoggedIn()
                    && WinnerApplication.getInstance().getServerManager().getCurrentSession().isMarginAccount()) {
                // The margin branch is reached only when the session is neither a stock nor a
                // futures account.
                packet.setInfoByParam("op_entrust_way", WinnerApplication.getInstance()
                        .getQuoteManager().getConfigValue("entrust_way_margin"));
                packet.setInfoByParam("entrust_safety", WinnerApplication.getInstance()
                        .getQuoteManager().getConfigValue("trade_margin_safety"));
            }
        }

        // 客户端版本号
        packet.setInfoByParam("client_ver", "");
        // 客户端Ip
        packet.setInfoByParam("internal_ip", "");
        // CPUID
        packet.setInfoByParam("cpuid", "");
        // 保密信息
        packet.setInfoByParam("safety_info", "");
        // 工作站号
        packet.setInfoByParam("op_station", WinnerApplication.getInstance().getDataManager().getOpStation());
        // MAC地址
        packet.setInfoByParam("mac_addr", "");
        // 硬盘序列号
        packet.setInfoByParam("disk_serial_id", WinnerApplication.getInstance().getDataManager().getDiskSerialId());
    }
    
    /**
     * These void variants delegate to sendTablePacket exactly like the int ones above and discard
     * the returned request id.
     */
    public static void sendMarginBankTransfer(MarginBankTransferPacket packet, Handler msgHandler) {
        sendTablePacket((TablePacket)packet, msgHandler);
    }

    public static void sendMarginCancelEntrust(MarginCancelEntrustPacket packet, Handler msgHandler) {
        sendTablePacket((TablePacket)packet, msgHandler);
    }

    public static void sendMarginEnabledAmount(MarginEnabledAmountQuery packet,
            Handler msgHandler) {
        sendTablePacket((TablePacket) packet, msgHandler);
    }

    public static void sendMarginEntrustConfirm(MarginEntrustConfirmPacket packet,
            Handler msgHandler) {
        sendTablePacket((TablePacket)packet, msgHandler);
    }

    /**
     * Posts the packet in a fresh event with no subscription and no session stamping, discarding
     * the id.
     */
    public static void sendQuoteSimpleStockInfo(QuoteSimpleStockInfoPacket packet,
            Handler msgHandler) {
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(packet);
        NetworkHelper.postEvent(event, msgHandler);

    }

    /**
     * Equivalent to sendPreparedTable with the cache flag on, so request_num defaults to 1000; the
     * id is discarded.
     */
    public static void dispatchTradeQuery(TablePacket packet, Handler msgHandler) {
        sendPreparedTable(packet, msgHandler, true);
    }

    public static void sendFundDivFlagSetting(FundDivFlagSettingPacket packet, Handler msgHandler) {
        sendTablePacket((TablePacket)packet, msgHandler);
    }
    
    public static void sendFundOpenAccount(FundOpenAccoPacket packet, Handler msgHandler) {
        sendTablePacket((TablePacket)packet, msgHandler);
    }
    
    /**
     * The futures transfer-bill, entrust and transfer packets below are already TablePackets and
     * are passed to sendTablePacket without a cast.
     */
    public static void sendFutsBankFutuTransBill(FutsBankFutuTransBillPacket packet, Handler msgHandler) {
        sendTablePacket(packet, msgHandler);
    }
    
    public static void sendEntrustConfirm(EntrustConfirmPacket packet, Handler msgHandler) {
        sendTablePacket(packet, msgHandler);
    }
    
    public static void sendEntrustPrice(EntrustPricePacket packet, Handler msgHandler) {
        sendTablePacket(packet, msgHandler);
    }
    
    public static void sendEntrustWithdraw(EntrustWithDrawPacket packet, Handler msgHandler) {
        sendTablePacket(packet, msgHandler);
    }
    
    public static void sendTransfer(TransferPacket packet, Handler msgHandler) {
        sendTablePacket(packet, msgHandler);
    }
    
    /**
     * 建立行情推送通道，使行情推送路由到指定监听器上
     *
     * @param event
     *            用来发送请求的INetworkEvent，会被设置订阅信息
     * @param ukey
     *            推送key
     * @param listener
     *            推送消息监听器
     */
    public static void subscribeQuote(INetworkEvent event, String ukey, NetworkListener listener) {
        // Only writes subscription type "101" and the key onto the event, so it must run before
        // the event is posted. subscribeQuoteInit uses type "100" with an empty key instead.
        event.setQuoteSubscribe("101", ukey);
        // 保存监听器
        NetworkHelper.setPushListener(listener);
    }

    /**
     * 查询银证流水 当日
     * 
     * @param serialNo
     *            所选中的委托流水号
     * @param brokerType
     *            账户类型，1为证券，2为期货，3为融资融券
     * @param msgHandler
     *            接收返回包的handler
     */
    public static void queryBankCurDayFlow(String serialNo, int brokerType, Handler msgHandler) {
        // brokerType 1, 2 and 3 select (103, 501), (111, 1012) and (112, 501) respectively.
        TradeQuery query = null;
        switch (brokerType) {
            case 1:
                query = new TradeQuery(103, 501);
                break;
            case 2:
                query = new TradeQuery(111, 1012);
                break;
            case 3:
                query = new TradeQuery(112, 501);
                break;
        }
        // Start and end date are both the current day formatted by
        // BankCurDayFlowActivity.formatDate, so the query spans one day. The cache flag is on, so
        // request_num defaults to 1000.
        query.setInfoByParam("start_date", BankCurDayFlowActivity.formatDate(System.currentTimeMillis()));// 开始日期
        query.setInfoByParam("end_date", BankCurDayFlowActivity.formatDate(System.currentTimeMillis()));// 结束日期
        query.setInfoByParam("serial_no", serialNo);// 流水号
        sendPreparedTable(query, msgHandler, true);
    }

    /**
     * 根据基金代码查询基金
     */
    public static void queryFundByCode(String fundCode, Handler msgHandler) {
        // A null fundCode leaves fund_code unset. The query is otherwise sent with session fields
        // and the 1000-row default.
        TradeQuery packet = new TradeQuery(103, 7413);
        if (fundCode != null) {
            packet.setInfoByParam("fund_code", fundCode);// 基金代码
        }
        sendPreparedTable(packet, msgHandler, true);
    }

    /**
     * 查询一段时间内的记录
     * 
     * @param beginDate
     *            开始日期
     * @param endDate
     *            结束日期
     */
    public static void queryDateRangeRecords(String beginDate, String endDate, Handler msgHandler) {
        // Both dates are passed through as the caller formatted them. request_num is set
        // explicitly to "1000", the same value sendPreparedTable would add.
        TradeQuery packet = new TradeQuery(103, 7450);
        packet.setInfoByParam("begin_date", beginDate);// 开始日期
        packet.setInfoByParam("end_date", endDate);// 结束日期
        packet.setInfoByParam("request_num", "1000");// 请求数
        sendPreparedTable(packet, msgHandler, true);
    }

    /**
     * 修改密码
     * 
     * @param newPwdCheck
     *            确认密码
     * @param oldPwd
     *            旧密码
     * @param newPwd
     *            新密码
     * @param accountType
     *            账户类型, 1为证券， 2为期货，3为融资融券
     * @param pwdType
     *            密码的类型
     * @param msgHandler
     *            接收返回包的handler
     */
    public static void changePassword(String newPwdCheck, String oldPwd, String newPwd,
            int accountType, String pwdType, Handler msgHandler) {
        // accountType 1, 2 and 3 build the stock, futures and margin password packets. The margin
        // packet receives oldPwd through both setPassword and setOldPassword.
        TablePacket packet = null;
        switch (accountType) {
            case 1:
                // 证券
                ModifyPacket modifyPacket = new ModifyPacket();
                modifyPacket.setNewPwd(newPwd);
                modifyPacket.setNewPwdCheck(newPwdCheck);
                modifyPacket.setOldPwd(oldPwd);
                modifyPacket.setPwdType(pwdType);
                packet = modifyPacket;
                break;
            case 2:
                // 期货
                FutsModifyClientPasswdPacket futsModifyClientPasswdPacket = new FutsModifyClientPasswdPacket();
                futsModifyClientPasswdPacket.setNewPassword(newPwd);
                futsModifyClientPasswdPacket.setNewPasswordCheck(newPwdCheck);
                futsModifyClientPasswdPacket.setOldPassword(oldPwd);
                futsModifyClientPasswdPacket.setPasswordType(pwdType);
                packet = futsModifyClientPasswdPacket;
                break;
            case 3:
                // 融资融券
                MarginChangeUserPwdPacket marginChangeUserPwdPacket = new MarginChangeUserPwdPacket();
                marginChangeUserPwdPacket.setPassword(oldPwd);
                marginChangeUserPwdPacket.setNewPassword(newPwd);
                marginChangeUserPwdPacket.setNewPasswordCheck(newPwdCheck);
                marginChangeUserPwdPacket.setPasswordType(pwdType);
                marginChangeUserPwdPacket.setOldPassword(oldPwd);
                packet = marginChangeUserPwdPacket;
                break;
        }

        // password must be set to oldPwd after applyCommonParams, because applyCommonParams
        // overwrites password with the session value. Swapping these two lines would send the
        // session password. The request goes out with the cache flag off.
        applyCommonParams(packet);
        packet.setInfoByParam("password", oldPwd);
        NetworkHelper.sendTradeRequest(packet, msgHandler, false);
    }

    /**
     * 查询银行余额
     * 
     * @param checkType
     *            查询余额校验方式 0-不校验 1-资金密码 2-银行密码 3-双密码
     */
    public static void queryBankBalance(String moneyType, String bankPassword, String fundPassword, String bankNo,
            int type, Handler msgHandler, int checkType, String stockAccount, String capitalAccount) {
        // type 1, 2 and 3 build the stock, futures and margin balance queries, each filled the
        // same way. Any other type sends nothing.
        switch (type) {
            case 1: // 证券
                StockBankAccoBalanceQuery stockBankAccoBalanceQuery = new StockBankAccoBalanceQuery();
                stockBankAccoBalanceQuery.setBankNo(moneyType);
                // checkType 1 sets only the fund password, 2 only the bank password and 3 both. A
                // value of 0, or any other, sends neither password.
                if (checkType == 2) {
                    stockBankAccoBalanceQuery.setBankPasswd(bankPassword);
                } else if (checkType == 1) {
                    stockBankAccoBalanceQuery.setFundPasswd(fundPassword);
                } else if (checkType == 3) {
                    stockBankAccoBalanceQuery.setBankPasswd(bankPassword);
                    stockBankAccoBalanceQuery.setFundPasswd(fundPassword);
                }
                // 查询币种
                stockBankAccoBalanceQuery.setMoneyType(bankNo);
                // A null or empty capitalAccount falls back to the current session's fund account.
                // For example, "" uses the session account and "9001" uses 9001.
                if (null != capitalAccount && !"".equals(capitalAccount))
                    stockBankAccoBalanceQuery.setFundAccount(capitalAccount);
                else
                    stockBankAccoBalanceQuery
                            .setFundAccount(WinnerApplication.getInstance().getServerManager()
                                    .getCurrentSession().getFundAccount());
                // stockAccount is written as the bank account, and the query goes through
                // sendTablePacket with the cache flag off.
                stockBankAccoBalanceQuery.setBankAccount(stockAccount);
                sendTablePacket(stockBankAccoBalanceQuery, msgHandler);
                break;
            case 2: // 期货
                FutsAccountBalanceQuery futsAccountBalanceQuery = new FutsAccountBalanceQuery();
                futsAccountBalanceQuery.setBankNo(moneyType);
                if (checkType == 2) {
                    futsAccountBalanceQuery.setBankPassword(bankPassword);
                } else if (checkType == 1) {
                    futsAccountBalanceQuery.setFundPassword(fundPassword);
                } else if (checkType == 3) {
                    futsAccountBalanceQuery.setBankPassword(bankPassword);
                    futsAccountBalanceQuery.setFundPassword(fundPassword);
                }
                // 查询币种
                futsAccountBalanceQuery.setMoneyType(bankNo);
                // Same fallback as the stock branch: a null or empty capitalAccount uses the
                // session fund account.
                if (null != capitalAccount && !"".equals(capitalAccount))
                    futsAccountBalanceQuery.setFundAccount(capitalAccount);
                else
                    futsAccountBalanceQuery.setFundAccount(WinnerApplication.getInstance()
                            .getServerManager().getCurrentSession().getFundAccount());
                futsAccountBalanceQuery.setBankAccount(stockAccount);
                sendTablePacket(futsAccountBalanceQuery, msgHandler);
                break;
            case 3:
                // 融资融券
                MarginAccountBalanceQuery marginAccountBalanceQuery = new MarginAccountBalanceQuery();
                marginAccountBalanceQuery.setBankNo(moneyType);
                if (checkType == 2) {
                    marginAccountBalanceQuery.setBankPassword(bankPassword);
                } else if (checkType == 1) {
                    marginAccountBalanceQuery.setFundPassword(fundPassword);
                } else if (checkType == 3) {
                    marginAccountBalanceQuery.setBankPassword(bankPassword);
                    marginAccountBalanceQuery.setFundPassword(fundPassword);
                }
                // 查询币种
                marginAccountBalanceQuery.setMoneyType(bankNo);
                // Same fallback again for the margin query.
                if (null != capitalAccount && !"".equals(capitalAccount))
                    marginAccountBalanceQuery.setFundAccount(capitalAccount);
                else
                    marginAccountBalanceQuery.setFundAccount(WinnerApplication.getInstance()
                            .getServerManager().getCurrentSession().getFundAccount());
                marginAccountBalanceQuery.setBankAccount(stockAccount);
                sendTablePacket(marginAccountBalanceQuery, msgHandler);
                break;
        }
    }

    /**
     * 撤消基金交易申请
     * 
     * @param fundCompany
     *            基金公司
     * @param entrustNo
     *            委托号
     * @param fundCode
     *            基金代码
     * @param amount
     *            金额
     * @param msgHandler
     *            用来接收网络事件的handler
     */
    public static void cancelFundEntrust(String fundCompany, String entrustNo, String fundCode,
            String amount, Handler msgHandler) {
        // The entrust number uses a typed setter. Fund company, fund code and amount are written
        // by parameter name, then sent through sendTablePacket.
        FundCancelEntrustPacket packet = new FundCancelEntrustPacket();
        packet.setEntrustNo(entrustNo);
        packet.setInfoByParam("fund_company", fundCompany);// 基金公司
        packet.setInfoByParam("fund_code", fundCode);// 基金代码
        packet.setInfoByParam("amount", amount);
        sendTablePacket(packet, msgHandler);
    }

    /**
     * 认购基金
     * 
     * @param fundCode
     *            基金代码
     * @param fundCompany
     *            基金公司
     * @param balance
     *            金额
     * @param chargeType
     *            收费类型
     * @param riskFlag
     *            风险标记
     * @param msgHandler
     *            用来接收返回包的handler
     */
    public static void subscribeFund(String fundCode, String fundCompany, String balance,
            String chargeType, String riskFlag, Handler msgHandler) {
        // Each of the five arguments goes to its matching setter. The packet gets session fields
        // and the cache flag off through sendTablePacket.
        FundSubscribePacket packet = new FundSubscribePacket();
        packet.setFundCode(fundCode);
        packet.setFundCompany(fundCompany);
        packet.setBalance(balance);
        packet.setChargeType(chargeType);
        packet.setRiskFlag(riskFlag);
        sendTablePacket(packet, msgHandler);
    }

    /**
     * 请求行情分类数据，列表为空时不发送
     * 
     * @param marketList
     *            请求的市场列表
     * @param msgHandler
     *            结果接收handler
     */
    public static void subscribeMarketTypes(List<Short> marketList, Handler msgHandler) {
        // A null list is treated the same as an empty one. Market types are added in list order,
        // no session fields are attached, and the request id is discarded.
        if (marketList == null || marketList.size() == 0) {
            return;
        }
        QuoteSimpleInitPacket packet = new QuoteSimpleInitPacket();
        for (Short market : marketList) {
            packet.addMarketType(market);
        }
        NetworkHelper.sendRequest(packet, msgHandler);
    }

    /**
     * 赎回基金
     * 
     * @param redeemParams
     *            赎回所需要的参数
     * @param msgHandler
     *            结果接收handler
     */
    public static void redeemFund(Map<String, String> redeemParams, Handler msgHandler) {
        // Reads five keys from the map. A missing key passes null to the corresponding setter, and
        // redeemParams itself must be non-null.
        FundRedemptionPacket packet = new FundRedemptionPacket();
        packet.setFundCode(redeemParams.get("fund_code"));
        packet.setFundCompany(redeemParams.get("fund_company"));
        packet.setAmount(redeemParams.get("amount"));
        packet.setChargeType(redeemParams.get("charge_type"));
        packet.setExceedflag(redeemParams.get("exceedflag"));
        sendTablePacket(packet, msgHandler);
    }

    /**
     * Has an empty body, so nothing is sent for any argument.
     */
    public static void doNothing_mangageFund(Map<String, String> redeemParams, short marketType, Handler msgHandler){}

    
    public static void queryAccountSummary(TradeEventHandler tradeEventHandler) {
        // The subsystem number comes from AmountFormatter.getSubSystemNo() at call time, with
        // function 9602. queryAccountInfo fixes the subsystem at 103 for the same function.
        TradeQuery packet = new TradeQuery(AmountFormatter.getSubSystemNo(), 9602);
        sendPreparedTable(packet, tradeEventHandler, true);
    }
    
    /**
     * Code and type are copied to the query, which is sent as a plain request; its id is returned.
     */
    public static int queryStockEx(Handler msgHandler, int type, String code) {
        MacsStockExQuery query = new MacsStockExQuery();
        query.setCode(code);
        query.setType(type);
        return NetworkHelper.sendRequest(query, msgHandler);
    }
    
    /**
     * Sends the code and count as a plain request and returns its id.
     */
    public static int queryStockInfoIndex(String code, int count, Handler msgHandler) {
        MacsStockInfoIndexPacket packet = new MacsStockInfoIndexPacket();
        packet.setCode(code);
        packet.setRequestNum(count);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    /**
     * Ignores its arguments, sends nothing and returns -1.
     */
    public static int queryNoopMap(Map<String, String> customParams, Handler msgHandler) {
        return -1;
    }
    
    public static void queryBankAccountByType(int type, Handler msgHandler) {
        // The stock query asks for money type "0", while the futures and margin queries send an
        // empty money type. All three send an empty bank number or code, and any other type sends
        // nothing.
        switch (type) {
            case 1: // 证券
                QueryBankAccountPacket packet = new QueryBankAccountPacket();
                packet.setBankNum("");// 银行账号
                packet.setMoneyType("0");
                sendTablePacket(packet, msgHandler);
                break;
            case 2: // 期货
                FutsBankAccountQuery bankAccountQuery = new FutsBankAccountQuery();
                bankAccountQuery.setBankNo("");// 银行代码
                bankAccountQuery.setMoneyType("");// 币种
                sendTablePacket(bankAccountQuery, msgHandler);
                break;
            case 3: // 融资融券
                MarginBackAccountQuery marginBackAccountQuery = new MarginBackAccountQuery();
                marginBackAccountQuery.setBankNo("");// 银行代码
                marginBackAccountQuery.setMoneyType("");// 币种
                sendTablePacket(marginBackAccountQuery, msgHandler);
                break;
        }
    }
    
    public static void queryBuyOrders(Handler msgHandler) {
        TradeQuery packet = null;
        // Unlike queryBuyEntrust, every account type other than 3 falls back to subsystem 103 and
        // no action_in is set, so a request is always sent.
        int nMarketType = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getAccount().getType();
        if (3 == nMarketType) {
            packet = new TradeQuery(112, 401);
        } else {
            packet = new TradeQuery(103, 401);
        }
        sendPreparedTable(packet, msgHandler, true);
    }
    
    public static void setSecurityType(Handler msgHandler, String type) {
        MacsSecurityPacket packet = new MacsSecurityPacket();
        // "1", "2" and "3" map to "stock", "futures" and "margin". Any other string leaves the
        // type unset but still sends the packet. type must be non-null because equals is called on
        // it.
        if (type.equals("1")) {
            packet.setType("stock");
        } else if (type.equals("2")) {
            packet.setType("futures");
        } else if (type.equals("3")) {
            packet.setType("margin");
        }
        sendTablePacket(packet, msgHandler);
    }
    
    public static void requestTrendQuote(CodeInfo codeInfo, NetworkListener listener,
            Handler msgHandler) {
        // Has the same shape as requestLeadTrend but adds a plain trend packet. Fields 2 and 77
        // and the trend request share one event and one optional subscription.
        QuoteComboPacket comboPacket = new QuoteComboPacket();
        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        fieldsPacket.addCodeInfo(codeInfo);
        fieldsPacket.addField((byte) 2);
        fieldsPacket.addField((byte) 77);
        fieldsPacket.pack();

        QuoteTrendPacket trendPacket = new QuoteTrendPacket();
        trendPacket.setReqCodeInfo(codeInfo);
        trendPacket.pack();

        comboPacket.addReqPacket(fieldsPacket);
        comboPacket.addReqPacket(trendPacket);

        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(comboPacket);
        // 订阅推送
        if (listener != null) {
            String subCode = MarketCovertUtils.codeInfoToStr(codeInfo);
            subscribeQuote(event, subCode, listener);
        }
        NetworkHelper.postEvent(event, msgHandler);
    }

    /**
     * This and the similarly named send variants below all call sendPreparedTable with the cache
     * flag on, so they stamp session fields and default request_num to 1000.
     */
    public static void sendTradeQueryOnce(TradeQuery packet, Handler msgHandler) {
        sendPreparedTable(packet, msgHandler, true);
    }
        
    public static void queryRiskByFund(String fundCode, Handler msgHandler) {
        // A null fundCode sends nothing. Otherwise the risk query is sent with the cache flag off,
        // so no request_num is added.
        if (fundCode != null) {
            FundTradeRiskPacket packet = new FundTradeRiskPacket();
            packet.setFundCode(fundCode);
            sendPreparedTable(packet, msgHandler, false);
        }
    }

    /**
     * 查询历史成交
     * 
     * @param beginDate
     *            开始日期
     * @param endDate
     *            结束日期
     */
    public static void queryDateRangeTrades(String beginDate, String endDate, Handler msgHandler) {

        // Same shape as queryDateRangeRecords but with function 7452: caller-formatted dates and
        // an explicit request_num of "1000".
        TradeQuery packet = new TradeQuery(103, 7452);
        packet.setInfoByParam("begin_date", beginDate);// 开始日期
        packet.setInfoByParam("end_date", endDate);// 结束日期
        packet.setInfoByParam("request_num", "1000");// 请求数
        sendPreparedTable(packet, msgHandler, true);
    }
    
    public static void submitSellable(String stockCode, String exchType, String stockAccount,
            String sStkType, Handler msgHandler) {
        // exchType goes to the exchange type, sStkType to the entrust property and stockAccount to
        // the stock account, then the packet is sent through sendTablePacket.
        SellablePacket packet = new SellablePacket();
        packet.setStockCode(stockCode);
        packet.setExgType(exchType);
        packet.setStockAccount(stockAccount);
        packet.setEtstProp(sStkType);
        sendTablePacket(packet, msgHandler);
    }
    
    /**
     * 认购基金
     */
    public static void subscribeFundAndRisk(String fundCode, String fundCompany, String riskType,
            String riskLevel, String riskFlag, Handler handler) {
        // Builds the same packet type as subscribeFund, with the five string arguments passed in
        // order to the same five setters.
        FundSubscribePacket packet = new FundSubscribePacket();
        packet.setFundCode(fundCode);
        packet.setFundCompany(fundCompany);
        packet.setBalance(riskType);
        packet.setChargeType(riskLevel);
        packet.setRiskFlag(riskFlag);
        sendTablePacket(packet, handler);
    }
    
    /**
     * 查询账户流水
     * 
     * @param tradeEventHandler
     *            用来接收网络事件的Handler
     */
    public static void queryAccountFlow(TradeEventHandler tradeEventHandler) {
        // Same as queryAccountSummary but with function 9604; the subsystem is again read from
        // AmountFormatter.getSubSystemNo().
        TradeQuery packet = new TradeQuery(AmountFormatter.getSubSystemNo(), 9604);
        sendPreparedTable(packet, tradeEventHandler, true);
    }
    
    public static int queryServiceSite(Handler msgHandler, String stockCode) {
        InfoServiceNoQuery query = new InfoServiceNoQuery();
        // The stockCode argument is written as the service site; the query is sent as a plain
        // request.
        query.setServiceSite(stockCode);
        return NetworkHelper.sendRequest(query, msgHandler);
    }
    
    /**
     * Ignores its arguments, sends nothing and returns -1.
     */
    public static int noopStringPair(String customParam, String msg, Handler msgHandler) {
        return -1;
    }
    
    /**
     * 查询当前币种的基金
     * 
     * @param moneyType
     *            币种
     * @param msgHandler
     *            接收返回包的handler
     */
    public static void queryMoneyTypeFunds(int moneyType, Handler msgHandler) {
        // Fixed at (112, 705) regardless of account type. The money type is sent as its decimal
        // string, and the cache flag is on.
        TradeQuery packet = new TradeQuery(112, 705);
        packet.setInfoByParam("money_type", Integer.toString(moneyType));// 币种
        sendPreparedTable(packet, msgHandler, true);
    }
    
    public static void queryTradeOrders(Handler msgHandler) {
        TradeQuery packet = null;
        // Type 3 selects subsystem 112 and every other type 103, with function 402; a request is
        // always sent.
        int nMarketType = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getAccount().getType();
        if (3 == nMarketType) {
            packet = new TradeQuery(112, 402);
        } else {
            packet = new TradeQuery(103, 402);
        }
        sendPreparedTable(packet, msgHandler, true);
    }
    
    public static void requestLeadTrend(CodeInfo codeInfo, NetworkListener listener,
            Handler msgHandler) {
        // Packs fields 2 and 77 and a lead-trend packet into one combo event, subscribing the code
        // when a listener is given.
        QuoteComboPacket comboPacket = new QuoteComboPacket();
        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket();
        fieldsPacket.addCodeInfo(codeInfo);
        fieldsPacket.addField((byte) 2);
        fieldsPacket.addField((byte) 77);
        fieldsPacket.pack();
        QuoteLeadTrendPacket leadTrendPacket = new QuoteLeadTrendPacket();
        leadTrendPacket.setReqCodeInfo(codeInfo);
        leadTrendPacket.pack();

        comboPacket.addReqPacket(fieldsPacket);
        comboPacket.addReqPacket(leadTrendPacket);
        INetworkEvent event = EventFactory.getEvent();
        event.setBizPacket(comboPacket);
        // 订阅推送
        if (listener != null) {
            String subCode = MarketCovertUtils.codeInfoToStr(codeInfo);
            subscribeQuote(event, subCode, listener);
        }
        NetworkHelper.postEvent(event, msgHandler);
    }
    
    /**
     * Another alias for sendPreparedTable with the cache flag on.
     */
    public static void sendTradeQueryAgain(TradeQuery packet, Handler msgHandler) {
        sendPreparedTable(packet, msgHandler, true);
    }
    
    /**
     * 查询某基金持仓
     * 
     * @param fundCode
     *            基金代码
     * @param msgHandler
     *            用来接收网络事件的Handler
     */
    public static void queryFundHoldings(String fundCode, Handler msgHandler) {
        // fund_code is set even when fundCode is null, unlike queryFundByCode, which skips it.
        TradeQuery packet = new TradeQuery(103, 7411);
        packet.setInfoByParam("fund_code", fundCode);// 基金代码
        sendPreparedTable(packet, msgHandler, true);
    }
    
    public static void submitEntrustConfirm(String stockCode, String exchType, String shareholder,
            String entrustProp, String number, Handler msgHandler) {
        // number becomes the entrust amount, and shareholder is written as the stock account.
        EntrustConfirmPacket packet = new EntrustConfirmPacket();
        packet.setStockCode(stockCode);
        packet.setStockAccount(shareholder);
        packet.setExchangeType(exchType);
        packet.setEntrustAmount(number);
        packet.setEntrustProp(entrustProp);
        sendTablePacket(packet, msgHandler);
    }
    
    /**
     * Has an empty body, so nothing is sent.
     */
    public static void noopMapAsync(Map<String, String> customParams, Handler msgHandler) {
    }
    
    /**
     * 查询客户入账记录
     * 
     * @param tradeEventHandler
     *            用来接收网络事件的Handler
     */
    public static void queryAccountRecord(TradeEventHandler tradeEventHandler) {
        // Function 9605 on the subsystem from AmountFormatter.getSubSystemNo(), with the cache
        // flag on.
        TradeQuery packet = new TradeQuery(AmountFormatter.getSubSystemNo(), 9605);
        sendPreparedTable(packet, tradeEventHandler, true);
    }
    
    /**
     * Ignores its arguments, sends nothing and returns -1.
     */
    public static int noopMapSync(Map<String, String> customParams, Handler msgHandler) {
        return -1;
    }
    
    public static void queryDeliveryRecords(Handler msgHandler) {
        // No parameters are added beyond what sendPreparedTable stamps, including the 1000-row
        // default.
        TradeQuery query = new TradeQuery(103, 408);
        sendPreparedTable(query, msgHandler, true);
    }

    public static void sendTradeQueryQuiet(TradeQuery query, Handler msgHandler) {
        sendPreparedTable(query, msgHandler, true);
    }
    
    /**
     * 提交风险评估
     * 
     * @param fundInfo
     *            批量委托信息
     * @param msgHandler
     *            用来接收返回数据的handler
     */
    public static void submitFundRisk(String fundInfo, Handler msgHandler) {
        // The fund information string is passed unchanged as the batch entrust info and sent
        // through sendTablePacket.
        FundSetRiskPacket packet = new FundSetRiskPacket();
        packet.setBatchEntrustInfo(fundInfo);
        sendTablePacket(packet, msgHandler);
    }
    
    public static void queryMixBankAccounts(TradeEventHandler tradeEventHandler) {
        // Sent with the cache flag off, so no request_num default is added.
        TablePacket packet = new MixAccoBankAccoQuery();
        sendPreparedTable(packet, tradeEventHandler, false);
    }

    public static int fillSessionInfo(Map<String, String> customParams, Handler msgHandler) {
        // With a null map the session params are read and discarded. With a non-null map every
        // session entry is copied in with putAll, overwriting matching keys. Both paths return -1
        // and send nothing.
        if (customParams == null) {
            WinnerApplication.getInstance().getServerManager().getCurrentSession().getParams();
        } else {
            Map<String, String> params = WinnerApplication.getInstance().getServerManager().getCurrentSession().getParams();
            customParams.putAll(params);
        }
        return -1;
    }
    
    /**
     * 查询股东账号
     * 
     * @param msgHandler
     *            用来接收网络事件的Handler
     */
    public static void queryHolderAccounts(Handler msgHandler) {
        // Delegates to queryAccountByType with type 1, which sends a holder query.
        queryAccountByType(msgHandler, 1);
    }
    
    public static void sendTradeQueryLater(TradeQuery query, Handler msgHandler) {
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void queryStockFee(String stockCode, Handler msgHandler) {
        // A null stockCode leaves the field unset. Otherwise the code filters the (112, 722)
        // query.
        TradeQuery packet = new TradeQuery(112, 722);
        if (stockCode != null) {
            packet.setInfoByParam("stock_code", stockCode);
        }
        sendPreparedTable(packet, msgHandler, true);
    }
    
    /**
     * 查询划拨资金等信息
     * 
     * @param tradeEventHandler
     *            用来接收网络事件的Handler
     */
    public static void queryMixFundInfo(TradeEventHandler tradeEventHandler) {
        // Sent through sendTablePacket, so the cache flag is off.
        TablePacket packet = new MixAccoFundInfoQuery();
        sendTablePacket(packet, tradeEventHandler);
    }
    
    /**
     * Ignores its arguments, sends nothing and returns -1.
     */
    public static int noopMapLazy(Map<String, String> customParams, Handler msgHandler) {
        return -1;
    }
    
    public static void queryFundSnapshot(Handler msgHandler) {
        // Only the stamped session fields and the 1000-row default accompany this query.
        TradeQuery query = new TradeQuery(103, 7723);
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void sendTradeQueryDeferred(TradeQuery query, Handler msgHandler) {
        sendPreparedTable(query, msgHandler, true);
    }

    /**
     * 下载自选股
     * 
     * @param user
     *            客户号
     * @param msgHandler
     *            用来接收返回包的handler
     */
    public static void downloadMyStocks(String user, Handler msgHandler) {
        // Only the customer number is set; the request goes out as a plain Macs request and its id
        // is discarded.
        MacsDownloadMyStockPacket packet = new MacsDownloadMyStockPacket();
        packet.setCustomerNo(user);
        NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    public static void queryAccountInfo(TradeEventHandler tradeEventHandler) {
        // Same function as queryAccountSummary but with subsystem 103 fixed instead of read from
        // AmountFormatter.
        TradeQuery packet = new TradeQuery(103, 9602);
        sendPreparedTable(packet, tradeEventHandler, true);
    }
    
    /**
     * Unlike its void siblings, returns the request id from sendPreparedTable.
     */
    public static int sendTradeQueryResult(TradeQuery query, Handler msgHandler) {
        return sendPreparedTable(query, msgHandler, true);
    }
    
    /**
     * 查询报价回购代码
     * 
     * @param tradeEventHandler
     *            用来接收网络事件的Handler
     */
    public static int queryBjhgCode(TradeEventHandler tradeEventHandler) {
        // Sent with the cache flag off and its id returned.
        TablePacket packet = new BjhgCodeQuery();
        return sendPreparedTable(packet, tradeEventHandler, false);
    }
    
    public static void queryFundAsset(Handler msgHandler) {
        TradeQuery packet = new TradeQuery(103, 7414);
        sendPreparedTable(packet, msgHandler, true);
    }
    
    public static void queryContractBail(String contractCode, Handler msgHandler) {
        FutsContractBailQuery packet = new FutsContractBailQuery();
        packet.setContractCode(contractCode);
        packet.setFutuExchType("");
        sendTablePacket(packet, msgHandler);
    }
    
    /**
     * 查询板块及分类信息
     * 
     * @param type
     *            板块名称
     * @param msgHandler
     *            用来接收返回包的handler
     */
    public static int queryBlockClassify(String type, Handler msgHandler) {
        MacsQueryBlockClassifyPacket packet = new MacsQueryBlockClassifyPacket();
        packet.setBlockName(type);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    public static int queryMarketSnapshot(TradeEventHandler tableHandler) {
        // Builds a plain TablePacket with (103, 7721) rather than a TradeQuery. The cache flag is
        // on, so request_num defaults to 1000.
        TablePacket packet = new TablePacket(103, 7721);
        return sendPreparedTable(packet, tableHandler, true);
    }
    
    public static void queryUserInfo(Handler msgHandler) {
        QueryUserInfo packet = new QueryUserInfo();
        sendTablePacket(packet, msgHandler);
    }
    
    public static void sendTradeQueryLast(TradeQuery query, Handler msgHandler) {
        sendPreparedTable(query, msgHandler, true);
    }
    
    /**
     * 查询融资融券客户信息
     * 
     * @param msgHandler
     *            用来接收返回包的handler
     */
    public static void queryCustomerInfo(Handler msgHandler) {
        MarginCustomerInfoQuery packet = new MarginCustomerInfoQuery();
        sendTablePacket(packet, msgHandler);
    }
    
    public static void sendTradeQueryFinal(TradeQuery query, Handler msgHandler) {
        sendPreparedTable(query, msgHandler, true);
    }
    
    /**
     * 查询三板行情
     * 
     * @param stockCode
     *            股票代码
     * @param msgHandler
     *            用来接收返回包的handler
     */
    public static void queryThirdMarketQuote(String stockCode, Handler msgHandler) {
        ThirdMarketQuoteQuery packet = new ThirdMarketQuoteQuery();
        // The code is set only when it has non-whitespace characters, so "  " is skipped. Entrust
        // way "7" and exchange type "9" are always set, and the cache flag is off.
        if (stockCode != null && stockCode.trim().length() > 0) {
            packet.setStockCode(stockCode);
        }
        packet.setEntrustWay("7");
        packet.setExchangeType("9");
        sendPreparedTable(packet, msgHandler, false);
    }
    
    public static void queryFundCompany(Handler msgHandler) {
        FundCompanyQuery packet = new FundCompanyQuery();
        sendTablePacket(packet, msgHandler);
    }
    
    public static void queryDirectionTrades(TradeQuery query, Handler msgHandler) {
        // Writes query_direction "1" into the caller's own query object before sending it.
        query.setInfoByParam("query_direction", "1");
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void updateClientParam1(String version, Handler msgHandler) {
        // Sends client type "1", the given version and group 1. updateClientParam2 differs only in
        // using group 2.
        MacsParamUpdatePacket packet = new MacsParamUpdatePacket();
        packet.setClientType("1");
        packet.setClientVersion(version);
        packet.setGroup(1L);
        NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    public static int queryAssetDetail(Handler msgHandler) {
        // This and the other (111, …) asset queries below take no parameters beyond session
        // stamping and the 1000-row default, and return the request id.
        TradeQuery query = new TradeQuery(111, 1504);
        return sendPreparedTable(query, msgHandler, true);
    }
    
    public static void sendTradeQueryBatch(TradeQuery query, Handler msgHandler) {
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void updateClientParam2(String version, Handler msgHandler) {
        MacsParamUpdatePacket packet = new MacsParamUpdatePacket();
        packet.setClientType("1");
        packet.setClientVersion(version);
        packet.setGroup(2L);
        NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    public static int queryAssetLimit(Handler msgHandler) {
        TradeQuery query = new TradeQuery(111, 1506);
        return sendPreparedTable(query, msgHandler, true);
    }
    
    public static int queryInfoSerials(String serialNo, Handler msgHandler) {
        InfoSerialsNoContentPacket packet = new InfoSerialsNoContentPacket();
        packet.setSerialNo(serialNo);
        return NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    public static int queryAssetRisk(Handler msgHandler) {
        TradeQuery query = new TradeQuery(111, 1503);
        return sendPreparedTable(query, msgHandler, true);
    }
    
    public static int queryMoneyTypeDetail(Handler msgHandler) {
        // money_type is always sent as an empty string.
        TradeQuery query = new TradeQuery(111, 1508);
        query.setInfoByParam("money_type", "");// 币种
        return sendPreparedTable(query, msgHandler, true);
    }
    
    public static void queryBusinessRecords(Handler msgHandler) {
        TradeQuery query = new TradeQuery(112, 730);
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void queryAssetSummary(Handler msgHandler) {
        TradeQuery query = new TradeQuery(112, 28501);
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void queryMoneyTypeKey(Handler msgHandler) {
        // money_type_key is fixed at "0" for this (112, 28325) query.
        TradeQuery query = new TradeQuery(112, 28325);
        query.setInfoByParam("money_type_key", "0");
        sendPreparedTable(query, msgHandler, true);
    }
    
    public static void queryFuturesFund(Handler msgHandler) {
        // The money type is fixed at "0", and the query goes through sendTablePacket with the
        // cache flag off.
        FutsClientFundQuery query = new FutsClientFundQuery();
        query.setMoneyType("0");// 查询币种
        sendTablePacket(query, msgHandler);
    }
    
    /**
     * 查询期货客户信息
     * 
     * @param msgHandler
     *            用来接收返回包的handler
     */
    public static void queryFuturesAccount(Handler msgHandler) {
        FutsAccountQuery query = new FutsAccountQuery();
        // The position string is empty; the query is sent with session fields and the cache flag
        // off.
        query.setPositionStr("");
        sendTablePacket(query, msgHandler);
    }
    
    public static void queryStockRecords(Handler msgHandler) {
        TradeQuery packet = new TradeQuery(112, 713);
        sendPreparedTable(packet, msgHandler, true);
    }
    
    /**
     * 根据session的信息来查询
     *
     * @param msgHandler
     *            用来接收网络事件的handler
     * @return 返回request id
     */
    public static int querySessionAccount(Handler msgHandler) {
        // Passes 728 and the current session params to queryMarketWithParams, which sends nothing,
        // so this returns -1.
        return queryMarketWithParams((short) 728, WinnerApplication.getInstance()
                .getServerManager().getCurrentSession().getParams(), msgHandler);
    }
    
    /**
     * 订阅行情的初始化操作
     */
    public static void subscribeQuoteInit(Handler msgHandler) {
        // Builds an event with no business packet and sets subsystem 109 and function 2561
        // directly. Subscription type "100" is used with an empty key, and no listener is stored.
        INetworkEvent initEvent = EventFactory.getEvent();
        initEvent.setSubSystemNo(109);
        initEvent.setFunctionId(2561);
        initEvent.setQuoteSubscribe("100", "");
        NetworkHelper.postEvent(initEvent, msgHandler);
    }
    
    /**
     * 查询系统时间
     * 
     * @param msgHandler
     *            接收返回包的handler
     */
    public static void queryServerTime(Handler msgHandler) {
        // The packet needs no fields and is sent as a plain request with its id discarded.
        MacsGetSysTimePacket packet = new MacsGetSysTimePacket();
        NetworkHelper.sendRequest(packet, msgHandler);
    }
    
    /**
     * 查询服务端版本
     * 
     * @param msgHandler
     *            接收返回包的handler
     */
    public static void queryServerVersion(Handler msgHandler) {
        MacsQueryVersionPacket packet = new MacsQueryVersionPacket();
        NetworkHelper.sendRequest(packet, msgHandler);
    }

    public static void prepareCreditPacket(TablePacket packet) {
        // Only stamps session and device fields on the packet; nothing is sent.
        applyCommonParams(packet);
    }

    public static void requestStockAccounts(Handler msgHandler, int type) {
        // This and the single-call methods that follow only forward their arguments to another
        // method of this class and return its result where there is one.
        queryAccountByType(msgHandler, type);
    }

    public static int requestStockInfo(Handler msgHandler, int type, String code) {
        return queryStockEx(msgHandler, type, code);
    }

    public static int requestStockQuotes(List<CodeInfo> codeInfoList, byte[] fieldIds,
            NetworkListener listener, Handler msgHandler) {
        return requestQuoteFieldsForList(codeInfoList, fieldIds, listener, msgHandler);
    }

    /**
     * Returns what sendSecuCreditUnfreeze returns, which is the id from sendTablePacket.
     */
    public static int sendCreditUnfreeze(SecuCreditUnfreezePacket packet, Handler msgHandler) {
        return sendSecuCreditUnfreeze(packet, msgHandler);
    }

    /**
     * Both this and the next two methods pass the caller's cache flag through to sendPreparedTable
     * unchanged.
     */
    public static int sendQuery(TablePacket packet, Handler msgHandler, boolean bUseCache) {
        return sendPreparedTable(packet, msgHandler, bUseCache);
    }

    public static int sendTradeQueryWithFlag(TablePacket packet, Handler msgHandler, boolean bUseCache) {
        return sendPreparedTable(packet, msgHandler, bUseCache);
    }

    public static int sendBallotageQuery(TablePacket packet, Handler msgHandler, boolean bUseCache) {
        return sendPreparedTable(packet, msgHandler, bUseCache);
    }

    public static int sendRequest(TablePacket packet, Handler msgHandler) {
        return sendTablePacket(packet, msgHandler);
    }

    /**
     * This overload of sendRequest posts an event through sendQuoteSimpleStockInfo rather than
     * sending a trade request.
     */
    public static void sendRequest(QuoteSimpleStockInfoPacket packet, Handler msgHandler) {
        sendQuoteSimpleStockInfo(packet, msgHandler);
    }

    public static int sendTradePacket(TablePacket packet, Handler msgHandler) {
        return sendTablePacket(packet, msgHandler);
    }

    public static int sendFundConvert(TablePacket packet, Handler msgHandler) {
        return sendTablePacket(packet, msgHandler);
    }

    public static int sendSuitableSubmit(TablePacket packet, Handler msgHandler) {
        return sendTablePacket(packet, msgHandler);
    }

    public static int sendThirdMarketEntrust(TablePacket packet, Handler msgHandler) {
        return sendTablePacket(packet, msgHandler);
    }

    public static int sendThirdMarketCancel(TablePacket packet, Handler msgHandler) {
        return sendTablePacket(packet, msgHandler);
    }

    public static void queryBankAccounts(int type, Handler msgHandler) {
        queryBankAccountByType(type, msgHandler);
    }

    public static void queryBindBankAccounts(TradeEventHandler tradeEventHandler) {
        queryMixBankAccounts(tradeEventHandler);
    }

    /**
     * Forwards to queryBankCurDayFlow, so the same brokerType mapping and one-day date range
     * apply.
     */
    public static void queryTransferBySerialNo(String serialNo, int brokerType, Handler msgHandler) {
        queryBankCurDayFlow(serialNo, brokerType, msgHandler);
    }
}
