/*
 * Builds the table that maps model classes to their JSON mappers: registerMappers fills a
 * caller-supplied Map<Class, JsonMapper> with built-in mappers for strings, numbers, booleans,
 * plain objects, lists and maps, then with one mapper instance per model class. Each custom mapper
 * is created, stored in a public static field of this class and put into the map. Only after all
 * of them exist does a second pass call a setup method on each instance. The static fields are
 * shared state: they stay null until registerMappers runs and get fresh instances on every later
 * run, while the built-in mappers are created once when the class loads. Because Map.put replaces
 * an earlier entry, the last mapper put for a class is the one a lookup returns.
 */
package com.bluelinelabs.logansquare;

import com.galdarix.rrs.mecv.client.homeAppliances.ApplianceItemMapper;
import com.galdarix.rrs.mecv.client.homeAppliances.DeliveryEntry;
import com.galdarix.rrs.mecv.client.homeAppliances.DeliveryEntryJsonMapper;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeApplianceOrder;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeApplianceOrderJsonMapper;
import com.galdarix.rrs.mecv.client.homeAppliances.OrderLineItem;
import com.galdarix.rrs.mecv.client.myorder.OrderExtras;
import com.galdarix.rrs.mecv.client.myorder.OrderStatusJsonMapper;
import com.galdarix.rrs.mecv.client.order.OrderDetailMapper;
import com.galdarix.rrs.mecv.client.order.OrderGoodsItemMapper;
import com.galdarix.rrs.mecv.client.order.OrderRecord;
import com.galdarix.rrs.mecv.client.order.OrderSummary;
import com.galdarix.rrs.mecv.client.order.OrderSummaryMapper;
import com.galdarix.rrs.mecv.client.order.ReceiveTradeInfo;
import com.galdarix.rrs.mecv.client.order.ReceiveTradeInfoMapper;
import com.galdarix.rrs.mecv.client.order.TradeDetail;
import com.galdarix.rrs.mecv.client.order.TradeOrderMapper;

import com.bluelinelabs.logansquare.internal.objectmappers.IntegerMapper;
import com.bluelinelabs.logansquare.internal.objectmappers.ListMapper;
import com.bluelinelabs.logansquare.internal.objectmappers.ObjectMapper;
import com.bluelinelabs.logansquare.internal.objectmappers.StringMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityInfoParser;
import unnamed.AddressInfo;
import unnamed.AddressJsonMapper;
import unnamed.AddressJsonMapper2;
import unnamed.AddressListResponse;
import unnamed.AddressListResponseMapper;
import unnamed.AddressRecordJsonMapper;
import unnamed.ArticleRecord;
import unnamed.Attachment;
import unnamed.BooleanMapper;
import unnamed.Brand;
import unnamed.BrandListResponse;
import unnamed.BrandListResponseMapper;
import unnamed.BrandMapper;
import unnamed.CarOrder;
import unnamed.CarOrderMapper;
import unnamed.CarRecord;
import unnamed.CarRecordMapper;
import unnamed.DriverInfo;
import unnamed.DriverInfoMapper;
import unnamed.CardInfo;
import unnamed.CheckResultHolder;
import unnamed.CheckResultMapper;
import unnamed.CityGroups;
import unnamed.CityGroupsMapper;
import unnamed.CityInfo;
import unnamed.CityInfoTypeAdapter;
import unnamed.CityList;
import unnamed.CityListJsonMapper;
import unnamed.CityRegion;
import unnamed.CityRegionMapper;
import unnamed.CodeName;
import unnamed.CodeNameMapper;
import unnamed.Common;
import unnamed.CommonMapper;
import unnamed.ConsumeRecord;
import unnamed.ConsumeRecordJsonMapper;
import unnamed.Coordinate;
import unnamed.CoordinateMapper;
import unnamed.Coupon;
import unnamed.Coupon2;
import unnamed.CouponDetail;
import unnamed.CouponDetailMapper;
import unnamed.CouponJsonMapper;
import unnamed.CouponList;
import unnamed.CouponListJsonMapper;
import unnamed.CouponListResponse;
import unnamed.CouponPageMapper;
import unnamed.CouponParser;
import unnamed.CouponResponse;
import unnamed.CouponResponseMapper;
import unnamed.CountItem;
import unnamed.CountItemMapper;
import unnamed.CustCars;
import unnamed.CustCarsJsonMapper;
import unnamed.Data;
import unnamed.DataMapper;
import unnamed.DeliveryAddress;
import unnamed.DeliveryAddressMapper;
import unnamed.DeliveryCoordinatesMapper;
import unnamed.DeliveryInfo;
import unnamed.DeliveryInfoMapper;
import unnamed.DeliveryOrder;
import unnamed.DeliveryOrderItem;
import unnamed.DeliveryOrderMapper;
import unnamed.DeliveryOrderParser;
import unnamed.DistanceInfoJsonMapper;
import unnamed.DoubleJsonMapper;
import unnamed.EmptyResponse;
import unnamed.EmptyResponseJsonMapper;
import unnamed.Extra;
import unnamed.ExtraMapper;
import unnamed.FileEntry;
import unnamed.FileEntryJsonMapper;
import unnamed.FileInfoMapper;
import unnamed.FloatTypeAdapter;
import unnamed.GoodsItem;
import unnamed.Header;
import unnamed.HeaderMapper;
import unnamed.HistoryGroup;
import unnamed.HistoryRecord;
import unnamed.HistoryRecordMapper;
import unnamed.Item2;
import unnamed.ItemBuilder;
import unnamed.ItemList;
import unnamed.ItemListHolder;
import unnamed.ItemListHolder2;
import unnamed.ItemListHolderMapper;
import unnamed.ItemListMapper;
import unnamed.ItemListMapper2;
import unnamed.ItemListResponse;
import unnamed.ItemMapper2;
import unnamed.KeyValue;
import unnamed.KeyValuePair;
import unnamed.KeyValuePairMapper;
import unnamed.LabelInfo;
import unnamed.LabelInfoMapper;
import unnamed.ListItem;
import unnamed.ListItemMapper;
import unnamed.ListResponseJsonMapper;
import unnamed.ListResponseMapper;
import unnamed.ListResponseMapper2;
import unnamed.LocationInfo;
import unnamed.LocationInfoMapper;
import unnamed.LocationJsonMapper;
import unnamed.LongParser;
import unnamed.MapParser;
import unnamed.MapperRegistry;
import unnamed.MoneyCalc;
import unnamed.MoneyCalcMapper;
import unnamed.NameHolder;
import unnamed.NameHolderMapper;
import unnamed.UserSummary;
import unnamed.UserSummaryMapper;
import unnamed.NamedCode;
import unnamed.NamedCodeMapper;
import unnamed.OrderDetail;
import unnamed.OrderGoods;
import unnamed.OrderGoodsList;
import unnamed.OrderGoodsParser;
import unnamed.OrderInfo;
import unnamed.OrderInfo2;
import unnamed.OrderInfoJsonMapper;
import unnamed.OrderInfoMapper;
import unnamed.OrderJsonMapper;
import unnamed.OrderListResponse;
import unnamed.OrderRequest;
import unnamed.OrderRequestMapper;
import unnamed.PageInfo;
import unnamed.PageInfoMapper;
import unnamed.PageList;
import unnamed.PageListMapper;
import unnamed.PageQuery;
import unnamed.PageQueryJsonMapper;
import unnamed.PageResponse;
import unnamed.PageResponseMapper;
import unnamed.PageResult;
import unnamed.PageResultJsonMapper;
import unnamed.PagedList;
import unnamed.PagedListParser;
import unnamed.PagedResponse;
import unnamed.PagedResponseJsonMapper;
import unnamed.Params;
import unnamed.ParamsJsonConverter;
import unnamed.PaymentOption2;
import unnamed.PaymentOptionMapper;
import unnamed.PaymentOptionsJsonMapper;
import unnamed.PlainRecord;
import unnamed.PlainRecordMapper;
import unnamed.PlistEntry;
import unnamed.PlistEntryMapper;
import unnamed.PointsRecord;
import unnamed.PointsRecordJsonMapper;
import unnamed.ProductDetail;
import unnamed.ProductDetailMapper;
import unnamed.ProductInfo;
import unnamed.ProductInfo2;
import unnamed.ProductInfoJsonMapper;
import unnamed.ProductInfoList;
import unnamed.ProductInfoListJsonMapper;
import unnamed.ProductInfoMapper;
import unnamed.ProductPriceItem;
import unnamed.ProductPriceItemJsonMapper;
import unnamed.ProductPriceItemList;
import unnamed.ProductPriceItemListJsonMapper;
import unnamed.ProductResponse;
import unnamed.ProductResponseMapper;
import unnamed.ProfileMapper;
import unnamed.ResponseData;
import unnamed.ResultJsonMapper;
import unnamed.ScoreList;
import unnamed.ScoreListMapper;
import unnamed.ScoreRecord;
import unnamed.ScoreRecordMapper;
import unnamed.SenderAddress;
import unnamed.SenderAddressJsonMapper;
import unnamed.ServiceInfo;
import unnamed.ServiceInfoMapper;
import unnamed.ServiceListResponse;
import unnamed.Simple;
import unnamed.SimpleItem;
import unnamed.SimpleItemMapper;
import unnamed.SimpleMapper;
import unnamed.SimpleRecord;
import unnamed.SimpleRecordMapper;
import unnamed.SysInfo;
import unnamed.SysInfoMapper;
import unnamed.SystemMessage;
import unnamed.SystemMessageMapper;
import unnamed.TradeInfo;
import unnamed.TradeInfoMapper;
import unnamed.TradeInfoMapper2;
import unnamed.TradeItem;
import unnamed.TradeItem2;
import unnamed.TradeItem3;
import unnamed.TradeItemMapper;
import unnamed.TradeItemMapper2;
import unnamed.TradeList;
import unnamed.TradeListJsonMapper;
import unnamed.TradeOrder;
import unnamed.TradeOrderParser;
import unnamed.TradeRecipient;
import unnamed.TradeRecipientMapper;
import unnamed.TradeResult;
import unnamed.TradeResult2;
import unnamed.TradeResultMapper;
import unnamed.TradeResultMapper2;
import unnamed.UpdateInfo;
import unnamed.UpdateInfoMapper;
import unnamed.UserInfoResponse;
import unnamed.UserInfoResponseMapper;
import unnamed.Value;
import unnamed.ValueHolder;
import unnamed.ValueMapper;

/**
 * Implements MapperRegistry by writing entries into a map it is handed rather than keeping a map
 * of its own. The only state it holds is the static fields below, which any code can read to reach
 * a specific mapper instance without a map lookup.
 */
public final class JsonMapperLoaderImpl implements MapperRegistry {

    /**
     * Null until registerMappers runs. That method assigns this field and every custom mapper
     * field below a new instance. Code that reads them before registration sees null, and code
     * that keeps a reference across a second registration keeps the older object.
     */
    public static PageInfoMapper pageInfoMapper;
    public static PlainRecordMapper plainRecordMapper;
    /**
     * The field name and its type differ: it holds a LocationJsonMapper, and registerMappers puts
     * it under HistoryGroup.class, so lookups for HistoryGroup reach this instance.
     */
    public static LocationJsonMapper historyGroupMapper;
    /**
     * Registered under TradeInfo.class. Do not confuse it with tradeItem2Mapper, whose type is
     * TradeInfoMapper2 but whose key is TradeItem2.class.
     */
    public static TradeInfoMapper tradeInfoMapper;
    public static CoordinateMapper coordinateMapper;
    public static CommonMapper commonMapper;
    public static ProductPriceItemListJsonMapper productPriceItemListMapper;
    public static ValueMapper valueMapper;
    public static HeaderMapper headerMapper;
    public static OrderGoodsItemMapper orderGoodsItemMapper;
    /**
     * Keyed by the fully qualified order-package TradeOrder class, not by the imported
     * unnamed.TradeOrder that tradeOrderParser covers; the two share a simple name but are
     * separate keys.
     */
    public static TradeOrderMapper tradeOrderMapper;
    public static SenderAddressJsonMapper senderAddressMapper;
    /**
     * Keyed by the imported unnamed.TradeOrder, which is a different class from the order-package
     * TradeOrder handled by tradeOrderMapper.
     */
    public static TradeOrderParser tradeOrderParser;
    public static OrderRequestMapper orderRequestMapper;
    public static ProductInfoJsonMapper productInfoMapper;
    public static PagedListParser pagedListParser;
    public static AddressListResponseMapper addressListResponseMapper;
    public static DeliveryAddressMapper deliveryAddressMapper;
    public static SimpleMapper simpleMapper;
    /**
     * Of type OrderInfoJsonMapper and keyed by OrderInfo.class; orderInfo2Mapper is the
     * OrderInfoMapper instance and is keyed by OrderInfo2.class.
     */
    public static OrderInfoJsonMapper orderInfoMapper;
    /**
     * Registered under KeyValue.class, so KeyValue lookups return this FileInfoMapper.
     */
    public static FileInfoMapper fileInfoMapper;
    /**
     * An ItemListMapper2 registered under ServiceListResponse.class, not under an item-list key.
     */
    public static ItemListMapper2 serviceListMapper;
    public static SimpleRecordMapper simpleRecordMapper;
    public static ItemListMapper itemListMapper;
    /**
     * Registered under ValueHolder.class; valueMapper, a different type, covers Value.class.
     */
    public static DistanceInfoJsonMapper distanceInfoMapper;
    public static ProductResponseMapper productResponseMapper;
    /**
     * Keyed by Coupon2.class, while couponParser is keyed by Coupon.class; the two coupon classes
     * get separate mappers.
     */
    public static CouponJsonMapper couponMapper;
    public static OrderInfoMapper orderInfo2Mapper;
    public static CityRegionMapper cityRegionMapper;
    public static SimpleItemMapper simpleItemMapper;
    public static PageResponseMapper pageResponseMapper;
    public static TradeRecipientMapper tradeRecipientMapper;
    /**
     * Constructed, stored and set up like the others. registerMappers later puts
     * deliveryItemMapper under the same DeliveryInfo.class key, so after registration this
     * instance is reachable only through this field and not through the map.
     */
    public static DeliveryInfoMapper deliveryInfoMapper;
    public static ActivityInfoParser activityInfoParser;
    public static CouponPageMapper couponPageMapper;
    public static TradeListJsonMapper tradeListMapper;
    /**
     * A TradeInfoMapper2 keyed by TradeItem2.class, despite the name suggesting trade info.
     */
    public static TradeInfoMapper2 tradeItem2Mapper;
    public static CouponDetailMapper couponDetailMapper;
    public static HistoryRecordMapper historyRecordMapper;
    public static ListItemMapper listItemMapper;
    public static ProductDetailMapper productDetailMapper;
    public static ItemListHolderMapper itemListHolderMapper;
    public static CountItemMapper countItemMapper;
    public static PageListMapper pageListMapper;
    public static HomeApplianceOrderJsonMapper homeApplianceOrderMapper;
    public static LocationInfoMapper locationInfoMapper;
    public static ExtraMapper extraMapper;
    public static PointsRecordJsonMapper pointsRecordMapper;
    public static ProductInfoMapper productInfo2Mapper;
    public static ScoreListMapper scoreListMapper;
    /**
     * A TradeItemMapper keyed by TradeItem3.class; the TradeItemMapper2 instance in
     * tradeItemMapper covers TradeItem.class. The numeric suffixes of the field names and the
     * mapper types do not line up.
     */
    public static TradeItemMapper tradeItem3Mapper;
    /**
     * Same type as deliveryInfoMapper. It is put second under DeliveryInfo.class, so this is the
     * instance the map holds for that key once registration finishes.
     */
    public static DeliveryInfoMapper deliveryItemMapper;
    public static CheckResultMapper checkResultMapper;
    public static PagedResponseJsonMapper pagedResponseMapper;
    /**
     * Registered under Attachment.class, so Attachment values go through this
     * DeliveryCoordinatesMapper.
     */
    public static DeliveryCoordinatesMapper deliveryCoordinatesMapper;
    public static DeliveryOrderMapper deliveryOrderMapper;
    /**
     * An AddressJsonMapper2 registered under GoodsItem.class.
     */
    public static AddressJsonMapper2 goodsItemMapper;
    /**
     * Keyed by ItemListHolder2.class; itemListResponseMapper, a ListResponseMapper2, is keyed by
     * ItemListResponse.class.
     */
    public static ListResponseJsonMapper listResponseJsonMapper;
    public static ListResponseMapper2 itemListResponseMapper;
    /**
     * Keyed by OrderGoodsList.class, while orderGoodsParser covers the single OrderGoods.class.
     */
    public static OrderJsonMapper orderJsonMapper;
    public static PageQueryJsonMapper pageQueryMapper;
    public static ServiceInfoMapper serviceInfoMapper;
    public static ProductInfoListJsonMapper productInfoListMapper;
    public static CodeNameMapper codeNameMapper;
    public static CityListJsonMapper cityListMapper;
    public static PlistEntryMapper plistEntryMapper;
    public static CouponParser couponParser;
    public static OrderGoodsParser orderGoodsParser;
    public static OrderSummaryMapper orderSummaryMapper;
    public static SystemMessageMapper systemMessageMapper;
    public static UserSummaryMapper userSummaryMapper;
    public static MoneyCalcMapper moneyCalcMapper;
    public static CouponResponseMapper couponResponseMapper;
    public static UpdateInfoMapper updateInfoMapper;
    public static SysInfoMapper sysInfoMapper;
    public static PaymentOptionMapper paymentOptionMapper;
    public static CouponListJsonMapper couponListMapper;
    public static PageResultJsonMapper pageResultMapper;
    public static EmptyResponseJsonMapper emptyResponseMapper;
    public static ConsumeRecordJsonMapper consumeRecordMapper;
    /**
     * Keyed by the imported unnamed.OrderDetail. The OrderDetailMapper held in orderDetailMapper
     * is keyed by TradeDetail.class instead.
     */
    public static ResultJsonMapper resultMapper;
    public static ReceiveTradeInfoMapper receiveTradeInfoMapper;
    public static DeliveryOrderParser deliveryOrderParser;
    public static TradeResultMapper2 tradeResult2Mapper;
    public static BrandMapper brandMapper;
    public static CustCarsJsonMapper custCarsMapper;
    public static CarRecordMapper carRecordMapper;
    public static DriverInfoMapper driverInfoMapper;
    public static FileEntryJsonMapper fileEntryMapper;
    public static LabelInfoMapper labelInfoMapper;
    public static ProductPriceItemJsonMapper productPriceItemMapper;
    public static BrandListResponseMapper brandListResponseMapper;
    public static DataMapper dataMapper;
    public static ScoreRecordMapper scoreRecordMapper;
    public static NamedCodeMapper namedCodeMapper;
    public static CarOrderMapper carOrderMapper;
    public static ItemMapper2 itemMapper2;
    public static AddressRecordJsonMapper addressRecordMapper;
    /**
     * Registered under ArticleRecord.class.
     */
    public static ProfileMapper profileMapper;
    public static PaymentOptionsJsonMapper paymentOptionsMapper;
    public static NameHolderMapper nameHolderMapper;
    /**
     * Registered under OrderLineItem.class from the home-appliance package.
     */
    public static ApplianceItemMapper applianceItemMapper;
    public static UserInfoResponseMapper userInfoResponseMapper;
    public static CityGroupsMapper cityGroupsMapper;
    public static TradeResultMapper tradeResultMapper;
    /**
     * Registered under OrderListResponse.class; listResponseJsonMapper and itemListResponseMapper
     * cover other list classes.
     */
    public static ListResponseMapper listResponseMapper;
    public static DeliveryEntryJsonMapper deliveryEntryMapper;
    public static CityInfoTypeAdapter cityInfoTypeAdapter;
    public static ParamsJsonConverter paramsJsonConverter;
    public static AddressJsonMapper addressInfoMapper;
    public static KeyValuePairMapper keyValuePairMapper;
    /**
     * Registered under OrderExtras.class.
     */
    public static OrderStatusJsonMapper orderStatusMapper;
    public static TradeItemMapper2 tradeItemMapper;
    public static OrderDetailMapper orderDetailMapper;

    // build-in mappers
    public static final StringMapper stringMapper = new StringMapper();
    /**
     * These static final mappers, together with the StringMapper on the line above, are created
     * once when the class initialises. Every registerMappers call therefore puts the same
     * instances, and none of them gets a setup call in the second pass.
     */
    public static final IntegerMapper integerMapper = new IntegerMapper();
    /**
     * Long, Float, Double, Boolean and Map use types from the unnamed package, while String,
     * Integer, Object and List use the library's internal objectmappers types.
     */
    public static final LongParser longMapper = new LongParser();
    public static final FloatTypeAdapter floatMapper = new FloatTypeAdapter();
    public static final DoubleJsonMapper doubleMapper = new DoubleJsonMapper();
    public static final BooleanMapper booleanMapper = new BooleanMapper();
    public static final ObjectMapper objectMapper = new ObjectMapper();
    public static final ListMapper listMapper = new ListMapper();
    public static final MapParser mapMapper = new MapParser();

    /**
     * Fills the given map in two passes. The first assigns every static field and puts each mapper
     * under its class key; the second calls a setup method on the custom mappers. Because the
     * passes are separate, every static field of this class already refers to an instance when any
     * setup method runs, so setup code that reaches another mapper through these fields finds an
     * object rather than null. Entries the caller's map already has under these keys are
     * overwritten; other keys are left alone.
     */
    @Override
    public void registerMappers(Map<Class, JsonMapper> mappers) {
        // Built-in entries go in first, so a later put under one of these keys would replace them;
        // none of the puts below uses these keys.
        mappers.put(String.class, stringMapper);
        mappers.put(Integer.class, integerMapper);
        mappers.put(Long.class, longMapper);
        mappers.put(Float.class, floatMapper);
        mappers.put(Double.class, doubleMapper);
        mappers.put(Boolean.class, booleanMapper);
        mappers.put(Object.class, objectMapper);
        // The same ListMapper is put under both List.class and ArrayList.class. Class keys match
        // exactly, so a list whose runtime class is, for example, LinkedList matches neither
        // entry.
        mappers.put(List.class, listMapper);
        mappers.put(ArrayList.class, listMapper);
        // As with lists, one MapParser instance serves both Map.class and HashMap.class, and other
        // map implementation classes are not keys here.
        mappers.put(Map.class, mapMapper);
        mappers.put(HashMap.class, mapMapper);
        // Each custom mapper is assigned to its field before it is put, so at the end of this pass
        // each field and its map entry refer to the same object. deliveryInfoMapper is the
        // exception, because its key is later taken over.
        dataMapper = new DataMapper();
        mappers.put(Data.class, dataMapper);
        tradeOrderMapper = new TradeOrderMapper();
        // The fully qualified name is needed because the unnamed.TradeOrder import claims the
        // simple name TradeOrder in this file.
        mappers.put(com.galdarix.rrs.mecv.client.order.TradeOrder.class, tradeOrderMapper);
        senderAddressMapper = new SenderAddressJsonMapper();
        mappers.put(SenderAddress.class, senderAddressMapper);
        addressListResponseMapper = new AddressListResponseMapper();
        mappers.put(AddressListResponse.class, addressListResponseMapper);
        deliveryAddressMapper = new DeliveryAddressMapper();
        mappers.put(DeliveryAddress.class, deliveryAddressMapper);
        simpleMapper = new SimpleMapper();
        mappers.put(Simple.class, simpleMapper);
        orderInfoMapper = new OrderInfoJsonMapper();
        mappers.put(OrderInfo.class, orderInfoMapper);
        serviceListMapper = new ItemListMapper2();
        mappers.put(ServiceListResponse.class, serviceListMapper);
        activityInfoParser = new ActivityInfoParser();
        // The key is ItemBuilder.class, so ItemBuilder values are handled by this
        // ActivityInfoParser.
        mappers.put(ItemBuilder.class, activityInfoParser);
        extraMapper = new ExtraMapper();
        mappers.put(Extra.class, extraMapper);
        pointsRecordMapper = new PointsRecordJsonMapper();
        mappers.put(PointsRecord.class, pointsRecordMapper);
        nameHolderMapper = new NameHolderMapper();
        mappers.put(NameHolder.class, nameHolderMapper);
        tradeItemMapper = new TradeItemMapper2();
        mappers.put(TradeItem.class, tradeItemMapper);
        headerMapper = new HeaderMapper();
        mappers.put(Header.class, headerMapper);
        pageResponseMapper = new PageResponseMapper();
        mappers.put(PageResponse.class, pageResponseMapper);
        deliveryInfoMapper = new DeliveryInfoMapper();
        mappers.put(DeliveryInfo.class, deliveryInfoMapper);
        couponPageMapper = new CouponPageMapper();
        mappers.put(CouponListResponse.class, couponPageMapper);
        orderSummaryMapper = new OrderSummaryMapper();
        mappers.put(OrderSummary.class, orderSummaryMapper);
        consumeRecordMapper = new ConsumeRecordJsonMapper();
        mappers.put(ConsumeRecord.class, consumeRecordMapper);
        receiveTradeInfoMapper = new ReceiveTradeInfoMapper();
        mappers.put(ReceiveTradeInfo.class, receiveTradeInfoMapper);
        fileEntryMapper = new FileEntryJsonMapper();
        mappers.put(FileEntry.class, fileEntryMapper);
        scoreRecordMapper = new ScoreRecordMapper();
        mappers.put(ScoreRecord.class, scoreRecordMapper);
        userInfoResponseMapper = new UserInfoResponseMapper();
        mappers.put(UserInfoResponse.class, userInfoResponseMapper);
        listResponseMapper = new ListResponseMapper();
        mappers.put(OrderListResponse.class, listResponseMapper);
        orderStatusMapper = new OrderStatusJsonMapper();
        mappers.put(OrderExtras.class, orderStatusMapper);
        coordinateMapper = new CoordinateMapper();
        mappers.put(Coordinate.class, coordinateMapper);
        commonMapper = new CommonMapper();
        mappers.put(Common.class, commonMapper);
        productInfoMapper = new ProductInfoJsonMapper();
        mappers.put(ProductInfo.class, productInfoMapper);
        pagedListParser = new PagedListParser();
        mappers.put(PagedList.class, pagedListParser);
        simpleRecordMapper = new SimpleRecordMapper();
        mappers.put(SimpleRecord.class, simpleRecordMapper);
        couponMapper = new CouponJsonMapper();
        // Coupon2.class and, further down, Coupon.class are separate keys with separate mapper
        // types.
        mappers.put(Coupon2.class, couponMapper);
        tradeListMapper = new TradeListJsonMapper();
        mappers.put(TradeList.class, tradeListMapper);
        itemListHolderMapper = new ItemListHolderMapper();
        mappers.put(ItemListHolder.class, itemListHolderMapper);
        homeApplianceOrderMapper = new HomeApplianceOrderJsonMapper();
        mappers.put(HomeApplianceOrder.class, homeApplianceOrderMapper);
        productInfo2Mapper = new ProductInfoMapper();
        mappers.put(ProductInfo2.class, productInfo2Mapper);
        tradeItem3Mapper = new TradeItemMapper();
        mappers.put(TradeItem3.class, tradeItem3Mapper);
        serviceInfoMapper = new ServiceInfoMapper();
        mappers.put(ServiceInfo.class, serviceInfoMapper);
        deliveryOrderParser = new DeliveryOrderParser();
        mappers.put(DeliveryOrder.class, deliveryOrderParser);
        labelInfoMapper = new LabelInfoMapper();
        mappers.put(LabelInfo.class, labelInfoMapper);
        namedCodeMapper = new NamedCodeMapper();
        mappers.put(NamedCode.class, namedCodeMapper);
        itemMapper2 = new ItemMapper2();
        mappers.put(Item2.class, itemMapper2);
        productDetailMapper = new ProductDetailMapper();
        mappers.put(ProductDetail.class, productDetailMapper);
        countItemMapper = new CountItemMapper();
        mappers.put(CountItem.class, countItemMapper);
        scoreListMapper = new ScoreListMapper();
        mappers.put(ScoreList.class, scoreListMapper);
        deliveryCoordinatesMapper = new DeliveryCoordinatesMapper();
        // Attachment values map through the DeliveryCoordinatesMapper created on the line above.
        mappers.put(Attachment.class, deliveryCoordinatesMapper);
        goodsItemMapper = new AddressJsonMapper2();
        mappers.put(GoodsItem.class, goodsItemMapper);
        listResponseJsonMapper = new ListResponseJsonMapper();
        mappers.put(ItemListHolder2.class, listResponseJsonMapper);
        couponParser = new CouponParser();
        mappers.put(Coupon.class, couponParser);
        systemMessageMapper = new SystemMessageMapper();
        mappers.put(SystemMessage.class, systemMessageMapper);
        userSummaryMapper = new UserSummaryMapper();
        mappers.put(UserSummary.class, userSummaryMapper);
        moneyCalcMapper = new MoneyCalcMapper();
        mappers.put(MoneyCalc.class, moneyCalcMapper);
        couponResponseMapper = new CouponResponseMapper();
        mappers.put(CouponResponse.class, couponResponseMapper);
        updateInfoMapper = new UpdateInfoMapper();
        mappers.put(UpdateInfo.class, updateInfoMapper);
        sysInfoMapper = new SysInfoMapper();
        mappers.put(SysInfo.class, sysInfoMapper);
        paymentOptionMapper = new PaymentOptionMapper();
        mappers.put(PaymentOption2.class, paymentOptionMapper);
        pageResultMapper = new PageResultJsonMapper();
        mappers.put(PageResult.class, pageResultMapper);
        tradeResult2Mapper = new TradeResultMapper2();
        mappers.put(TradeResult2.class, tradeResult2Mapper);
        orderDetailMapper = new OrderDetailMapper();
        // TradeDetail.class is bound to OrderDetailMapper, while the unnamed OrderDetail class is
        // bound to ResultJsonMapper further down.
        mappers.put(TradeDetail.class, orderDetailMapper);
        pageInfoMapper = new PageInfoMapper();
        mappers.put(PageInfo.class, pageInfoMapper);
        plainRecordMapper = new PlainRecordMapper();
        mappers.put(PlainRecord.class, plainRecordMapper);
        tradeInfoMapper = new TradeInfoMapper();
        mappers.put(TradeInfo.class, tradeInfoMapper);
        fileInfoMapper = new FileInfoMapper();
        // KeyValue.class is bound to FileInfoMapper, and on the next pair ValueHolder.class is
        // bound to DistanceInfoJsonMapper.
        mappers.put(KeyValue.class, fileInfoMapper);
        distanceInfoMapper = new DistanceInfoJsonMapper();
        mappers.put(ValueHolder.class, distanceInfoMapper);
        tradeRecipientMapper = new TradeRecipientMapper();
        mappers.put(TradeRecipient.class, tradeRecipientMapper);
        tradeItem2Mapper = new TradeInfoMapper2();
        mappers.put(TradeItem2.class, tradeItem2Mapper);
        historyRecordMapper = new HistoryRecordMapper();
        mappers.put(HistoryRecord.class, historyRecordMapper);
        listItemMapper = new ListItemMapper();
        mappers.put(ListItem.class, listItemMapper);
        locationInfoMapper = new LocationInfoMapper();
        mappers.put(LocationInfo.class, locationInfoMapper);
        deliveryItemMapper = new DeliveryInfoMapper();
        // DeliveryItem is the tree's DeliveryInfo (OrderRequest's deliveryList). This instance
        // takes over the DeliveryInfo key from deliveryInfoMapper; both map it the same way.
        mappers.put(DeliveryInfo.class, deliveryItemMapper);
        checkResultMapper = new CheckResultMapper();
        mappers.put(CheckResultHolder.class, checkResultMapper);
        plistEntryMapper = new PlistEntryMapper();
        mappers.put(PlistEntry.class, plistEntryMapper);
        emptyResponseMapper = new EmptyResponseJsonMapper();
        mappers.put(EmptyResponse.class, emptyResponseMapper);
        resultMapper = new ResultJsonMapper();
        // This OrderDetail is the imported unnamed class, not a type from the order package.
        mappers.put(OrderDetail.class, resultMapper);
        brandMapper = new BrandMapper();
        mappers.put(Brand.class, brandMapper);
        custCarsMapper = new CustCarsJsonMapper();
        mappers.put(CustCars.class, custCarsMapper);
        productPriceItemMapper = new ProductPriceItemJsonMapper();
        mappers.put(ProductPriceItem.class, productPriceItemMapper);
        profileMapper = new ProfileMapper();
        mappers.put(ArticleRecord.class, profileMapper);
        applianceItemMapper = new ApplianceItemMapper();
        mappers.put(OrderLineItem.class, applianceItemMapper);
        tradeResultMapper = new TradeResultMapper();
        mappers.put(TradeResult.class, tradeResultMapper);
        paramsJsonConverter = new ParamsJsonConverter();
        mappers.put(Params.class, paramsJsonConverter);
        historyGroupMapper = new LocationJsonMapper();
        // HistoryGroup.class is bound to a LocationJsonMapper held in historyGroupMapper.
        mappers.put(HistoryGroup.class, historyGroupMapper);
        productPriceItemListMapper = new ProductPriceItemListJsonMapper();
        mappers.put(ProductPriceItemList.class, productPriceItemListMapper);
        valueMapper = new ValueMapper();
        mappers.put(Value.class, valueMapper);
        tradeOrderParser = new TradeOrderParser();
        // This key is unnamed.TradeOrder, so it sits beside the order-package TradeOrder entry put
        // near the top instead of replacing it.
        mappers.put(TradeOrder.class, tradeOrderParser);
        orderRequestMapper = new OrderRequestMapper();
        mappers.put(OrderRequest.class, orderRequestMapper);
        itemListMapper = new ItemListMapper();
        mappers.put(ItemList.class, itemListMapper);
        productResponseMapper = new ProductResponseMapper();
        mappers.put(ProductResponse.class, productResponseMapper);
        cityRegionMapper = new CityRegionMapper();
        mappers.put(CityRegion.class, cityRegionMapper);
        couponDetailMapper = new CouponDetailMapper();
        mappers.put(CouponDetail.class, couponDetailMapper);
        pageListMapper = new PageListMapper();
        mappers.put(PageList.class, pageListMapper);
        pagedResponseMapper = new PagedResponseJsonMapper();
        mappers.put(PagedResponse.class, pagedResponseMapper);
        deliveryOrderMapper = new DeliveryOrderMapper();
        mappers.put(DeliveryOrderItem.class, deliveryOrderMapper);
        itemListResponseMapper = new ListResponseMapper2();
        mappers.put(ItemListResponse.class, itemListResponseMapper);
        orderJsonMapper = new OrderJsonMapper();
        mappers.put(OrderGoodsList.class, orderJsonMapper);
        pageQueryMapper = new PageQueryJsonMapper();
        mappers.put(PageQuery.class, pageQueryMapper);
        productInfoListMapper = new ProductInfoListJsonMapper();
        mappers.put(ProductInfoList.class, productInfoListMapper);
        codeNameMapper = new CodeNameMapper();
        mappers.put(CodeName.class, codeNameMapper);
        cityListMapper = new CityListJsonMapper();
        mappers.put(CityList.class, cityListMapper);
        orderGoodsParser = new OrderGoodsParser();
        mappers.put(OrderGoods.class, orderGoodsParser);
        couponListMapper = new CouponListJsonMapper();
        mappers.put(CouponList.class, couponListMapper);
        carRecordMapper = new CarRecordMapper();
        mappers.put(CarRecord.class, carRecordMapper);
        driverInfoMapper = new DriverInfoMapper();
        mappers.put(DriverInfo.class, driverInfoMapper);
        brandListResponseMapper = new BrandListResponseMapper();
        mappers.put(BrandListResponse.class, brandListResponseMapper);
        carOrderMapper = new CarOrderMapper();
        mappers.put(CarOrder.class, carOrderMapper);
        addressRecordMapper = new AddressRecordJsonMapper();
        // ResponseData is bound to AddressRecordJsonMapper, and CardInfo on the next pair to
        // PaymentOptionsJsonMapper. In both cases the key name and the mapper name do not match.
        mappers.put(ResponseData.class, addressRecordMapper);
        paymentOptionsMapper = new PaymentOptionsJsonMapper();
        mappers.put(CardInfo.class, paymentOptionsMapper);
        cityGroupsMapper = new CityGroupsMapper();
        mappers.put(CityGroups.class, cityGroupsMapper);
        deliveryEntryMapper = new DeliveryEntryJsonMapper();
        mappers.put(DeliveryEntry.class, deliveryEntryMapper);
        cityInfoTypeAdapter = new CityInfoTypeAdapter();
        mappers.put(CityInfo.class, cityInfoTypeAdapter);
        addressInfoMapper = new AddressJsonMapper();
        mappers.put(AddressInfo.class, addressInfoMapper);
        keyValuePairMapper = new KeyValuePairMapper();
        mappers.put(KeyValuePair.class, keyValuePairMapper);
        orderGoodsItemMapper = new OrderGoodsItemMapper();
        mappers.put(OrderRecord.class, orderGoodsItemMapper);
        orderInfo2Mapper = new OrderInfoMapper();
        mappers.put(OrderInfo2.class, orderInfo2Mapper);
        simpleItemMapper = new SimpleItemMapper();
        mappers.put(SimpleItem.class, simpleItemMapper);
        // Second pass: from here on every custom field is non-null. The method called differs by
        // mapper type (init, initialize, reset, prepare, noOp, noop, ensureDelegate,
        // ensureMapper), and the calls follow the order in which the mappers were built above.
        // Adding a mapper means adding a construct-and-put pair in the first pass and a matching
        // call here.
        dataMapper.init();
        tradeOrderMapper.init();
        senderAddressMapper.init();
        addressListResponseMapper.init();
        deliveryAddressMapper.initialize();
        simpleMapper.init();
        orderInfoMapper.init();
        serviceListMapper.initialize();
        activityInfoParser.noop();
        extraMapper.init();
        pointsRecordMapper.init();
        nameHolderMapper.init();
        tradeItemMapper.init();
        headerMapper.init();
        pageResponseMapper.init();
        // deliveryInfoMapper still gets its setup call even though its map entry was replaced by
        // deliveryItemMapper.
        deliveryInfoMapper.init();
        couponPageMapper.initialize();
        orderSummaryMapper.noOp();
        consumeRecordMapper.initialize();
        receiveTradeInfoMapper.init();
        fileEntryMapper.initialize();
        scoreRecordMapper.initialize();
        userInfoResponseMapper.init();
        listResponseMapper.reset();
        orderStatusMapper.reset();
        coordinateMapper.init();
        commonMapper.init();
        productInfoMapper.reset();
        pagedListParser.reset();
        simpleRecordMapper.init();
        couponMapper.init();
        tradeListMapper.init();
        itemListHolderMapper.init();
        homeApplianceOrderMapper.prepare();
        productInfo2Mapper.noOp();
        tradeItem3Mapper.init();
        serviceInfoMapper.init();
        deliveryOrderParser.reset();
        labelInfoMapper.init();
        namedCodeMapper.reset();
        itemMapper2.init();
        productDetailMapper.init();
        countItemMapper.init();
        scoreListMapper.init();
        deliveryCoordinatesMapper.init();
        goodsItemMapper.reset();
        listResponseJsonMapper.init();
        couponParser.reset();
        systemMessageMapper.init();
        userSummaryMapper.init();
        moneyCalcMapper.init();
        couponResponseMapper.init();
        updateInfoMapper.init();
        sysInfoMapper.reset();
        paymentOptionMapper.initialize();
        pageResultMapper.init();
        // TradeResultMapper2 is set up through ensureDelegate rather than one of the more common
        // method names.
        tradeResult2Mapper.ensureDelegate();
        orderDetailMapper.noOp();
        pageInfoMapper.init();
        plainRecordMapper.init();
        tradeInfoMapper.init();
        fileInfoMapper.initialize();
        distanceInfoMapper.initialize();
        tradeRecipientMapper.noOp();
        tradeItem2Mapper.init();
        historyRecordMapper.initialize();
        listItemMapper.init();
        locationInfoMapper.init();
        // The DeliveryInfoMapper instance that the map actually returns for DeliveryInfo.class is
        // set up here.
        deliveryItemMapper.init();
        checkResultMapper.reset();
        plistEntryMapper.init();
        emptyResponseMapper.init();
        resultMapper.init();
        brandMapper.init();
        custCarsMapper.init();
        productPriceItemMapper.reset();
        profileMapper.reset();
        applianceItemMapper.initialize();
        tradeResultMapper.noOp();
        paramsJsonConverter.prepare();
        historyGroupMapper.init();
        productPriceItemListMapper.reset();
        valueMapper.init();
        tradeOrderParser.reset();
        orderRequestMapper.init();
        itemListMapper.init();
        productResponseMapper.init();
        cityRegionMapper.noOp();
        couponDetailMapper.initialize();
        pageListMapper.init();
        pagedResponseMapper.noOp();
        deliveryOrderMapper.noOp();
        itemListResponseMapper.noOp();
        // OrderJsonMapper is set up through ensureMapper.
        orderJsonMapper.ensureMapper();
        pageQueryMapper.init();
        productInfoListMapper.reset();
        codeNameMapper.initialize();
        cityListMapper.noOp();
        orderGoodsParser.reset();
        couponListMapper.init();
        carRecordMapper.init();
        driverInfoMapper.init();
        brandListResponseMapper.init();
        carOrderMapper.initialize();
        addressRecordMapper.noOp();
        paymentOptionsMapper.noop();
        cityGroupsMapper.noOp();
        deliveryEntryMapper.prepare();
        cityInfoTypeAdapter.reset();
        addressInfoMapper.init();
        keyValuePairMapper.init();
        orderGoodsItemMapper.prepare();
        orderInfo2Mapper.init();
        // simpleItemMapper was also the last mapper put in the first pass, so both passes end on
        // the same instance.
        simpleItemMapper.init();
    }
}
