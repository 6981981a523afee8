/*
 * Holds three fixed JSON documents as string constants, each shaped like a paged list response: a
 * full feed wrapped in a code/msg/data envelope, a bare page with one video, and a bare page of
 * categories. Each page carries page, pageSize, pageCount and count next to a list whose items are
 * told apart by a type number, from 1 to 5 across the three strings. The paging figures are fixed
 * values and do not follow from the lists; for example, count is 99 against four feed items, so a
 * reader must take them as given rather than count the list.
 */
package test;

public class SampleData {
    /**
     * An envelope with code 10000 and an empty msg around a data page holding one item of each
     * type from 1 to 4. Type 1 wraps a banner object whose count of 3 matches its three bannerList
     * entries; type 2 is a brand with two videos in brandVideoList; type 3 is a column with two
     * videos in columnVideoList; type 4 is a single video carrying play, approve, share and
     * comment counts with its brand's fields inline. Every timeStamp is 12345678000, above the int
     * maximum of 2147483647, so a parser must read it as a long. Ids and videoDuration are empty
     * strings.
     */
    public static String sampleFeedJson = "{" +
            "\"code\":10000," +
            "\"msg\":\"\"," +
            "\"data\":{" +
            "\"page\":1," +
            "\"pageSize\":10," +
            "\"pageCount\":3," +
            "\"count\":99," +
            "\"list\":[" +
            "{" +
            "\"type\":1," +
            "\"timeStamp\":12345678000," +
            "\"banner\":{" +
            "\"count\":3," +
            "\"bannerType\":\"\"," +
            "\"bannerList\":[" +
            "{" +
            "\"itemValue\":\"\"," +
            "\"itemType\":1," +
            "\"bannerCoverUrl\":\"http://pic/...\"," +
            "\"bannerDescription\":\"轮播描述\"," +
            "\"bannerTitle\":\"轮播标题\"" +
            "}," +
            "{" +
            "\"itemValue\":\"\"," +
            "\"itemType\":1," +
            "\"bannerCoverUrl\":\"http://pic/...\"," +
            "\"bannerDescription\":\"轮播描述\"," +
            "\"bannerTitle\":\"轮播标题\"" +
            "}," +
            "{" +
            "\"itemValue\":\"\"," +
            "\"itemType\":1," +
            "\"bannerCoverUrl\":\"http://pic/...\"," +
            "\"bannerDescription\":\"轮播描述\"," +
            "\"bannerTitle\":\"轮播标题\"" +
            "}" +
            "]" +
            "}" +
            "}," +
            "{" +
            "\"type\":2," +
            "\"timeStamp\":12345678000," +
            "\"brandId\":\"\"," +
            "\"brandIconUrl\":\"http://pic/...\"," +
            "\"brandCoverUrl\":\"http://pic/...\"," +
            "\"brandName\":\"品牌名称\"," +
            "\"brandDescription\":\"品牌描述\"," +
            "\"brandTitle\":\"品牌标题\"," +
            "\"brandVideoList\":[" +
            "{" +
            "\"videoId\":\"\"," +
            "\"videoTitle\":\"视频标题\"," +
            "\"videoDescription\":\"视频描述\"," +
            "\"videoCoverUrl\":\"http://pic/...\"," +
            "\"coinNum\":99," +
            "\"videoDuration\":\"\", " +
            "\"classifyId\":\"\"," +
            "\"isShowCoin\":1" +
            "}," +
            "{" +
            "\"videoId\":\"\"," +
            "\"videoTitle\":\"视频标题\"," +
            "\"videoDescription\":\"视频描述\"," +
            "\"videoCoverUrl\":\"http://pic/...\"," +
            "\"coinNum\":99," +
            "\"videoDuration\":\"\"," +
            "\"classifyId\":\"\"," +
            "\"isShowCoin\":1" +
            "}" +
            "]" +
            "}," +
            "{" +
            "\"type\":3," +
            "\"timeStamp\":12345678000," +
            "\"columnId\":\"\"," +
            "\"columnCoverUrl\":\"http://pic/...\"," +
            "\"columnName\":\"专题名称\"," +
            "\"columnDescription\":\"专题描述\"," +
            "\"columnTitle\":\"专题标题\"," +
            "\"columnVideoList\":[" +
            "{" +
            "\"videoId\":\"\"," +
            "\"videoTitle\":\"视频标题\"," +
            "\"videoDescription\":\"视频描述\"," +
            "\"columnCoverUrl\":\"http://pic/...\"," +
            "\"coinNum\":99," +
            "\"videoDuration\":\"\"," +
            "\"classifyId\":\"\"," +
            "\"isShowCoin\":1" +
            "}," +
            "{" +
            "\"videoId\":\"\"," +
            "\"videoTitle\":\"视频标题\"," +
            "\"videoDescription\":\"视频描述\"," +
            "\"columnCoverUrl\":\"http://pic/...\"," +
            "\"coinNum\":99," +
            "\"videoDuration\":\"\"," +
            "\"classifyId\":\"\"," +
            "\"isShowCoin\":1" +
            "}" +
            "]" +
            "}," +
            "{" +
            "\"type\":4," +
            "\"timeStamp\":12345678000," +
            "\"videoId\":\"\"," +
            "\"videoTitle\":\"视频标题\"," +
            "\"videoDescription\":\"视频描述\"," +
            "\"videoCoverUrl\":\"http://pic/...\"," +
            "\"coinNum\":9," +
            "\"videoDuration\":\"\"," +
            "\"playTimes\":99," +
            "\"approveTimes\":99," +
            "\"shareTimes\":99," +
            "\"commentCount\":99," +
            "\"brandId\":\"\"," +
            "\"brandIconUrl\":\"http://pic/...\"," +
            "\"brandName\":\"品牌名称\"," +
            "\"brandDescription\":\"品牌描述\"," +
            "\"brandTitle\":\"品牌标题\"," +
            "\"classifyId\":\"\" ," +
            "\"isShowCoin\":1" +
            "}" +
            "]" +
            "}" +
            "}";


    /**
     * Same paging fields as the feed's data object but with no code/msg envelope, so it must be
     * parsed directly as a page. Its list holds one type 4 video identical to the last feed item,
     * including a timeStamp that needs a long and a classifyId written with a space before the
     * comma, which JSON allows.
     */
    public static String sampleVideoJson = "{" +
            "\"page\":1," +
            "\"pageSize\":10," +
            "\"pageCount\":3," +
            "\"count\":99," +
            "\"list\":[" +
            "{" +
            "\"type\":4," +
            "\"timeStamp\":12345678000," +
            "\"videoId\":\"\"," +
            "\"videoTitle\":\"视频标题\"," +
            "\"videoDescription\":\"视频描述\"," +
            "\"videoCoverUrl\":\"http://pic/...\"," +
            "\"coinNum\":9," +
            "\"videoDuration\":\"\"," +
            "\"playTimes\":99," +
            "\"approveTimes\":99," +
            "\"shareTimes\":99," +
            "\"commentCount\":99," +
            "\"brandId\":\"\"," +
            "\"brandIconUrl\":\"http://pic/...\"," +
            "\"brandName\":\"品牌名称\"," +
            "\"brandDescription\":\"品牌描述\"," +
            "\"brandTitle\":\"品牌标题\"," +
            "\"classifyId\":\"\" ," +
            "\"isShowCoin\":1" +
            "}" +
            "]" +
            "}";


    /**
     * A bare page of seven identical type 5 category items. In the feed classifyId is an empty
     * string, but here it is the number 11, so a parser reading both strings sees a string in one
     * and a number in the other. Several keys have spaces before the colon, which JSON permits.
     * createTime is 1444393057000 and, like timeStamp elsewhere, is too large for an int.
     */
    public static String sampleClassifyJson = "{" +
            "\"page\":1," +
            "\"pageSize\":10," +
            "\"pageCount\":3," +
            "\"count\":99," +
            "\"list\":[" +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}," +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}," +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}," +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}," +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}," +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}," +
            "{" +
            "\"type\":5," +
            "\"classifyId\" :11," +
            "\"classifyName\" :\"汽车\"," +
            "\"classifyDesc\":\"每个成就都是起点\"," +
            "\"classifyCoverUrl\":\"http://\"," +
            "\"createTime\" : 1444393057000" +
            "}" +
            "]" +
            "}";
}
