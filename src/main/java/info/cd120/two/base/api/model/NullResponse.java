package info.cd120.two.base.api.model;

/**
 * 空响应对象, 抛弃响应对象
 */
public class NullResponse {
}
