package unnamed;

/**
 * 主面板数据工厂
 */
public class HomeDataFactory extends MenuRegistry {
}
